// Stand-in for WorkManager's logger.
package i2;

/** Logger. */
public class l_2 {
    public static String e(String tag) {
        return tag;
    }
}
