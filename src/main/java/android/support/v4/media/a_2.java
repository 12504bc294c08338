package android.support.v4.media;

/**
 * String joining helper.
 */
public final class a_2 {
    private a_2() {
    }

    public static String k(String a, String b) {
        return a + b;
    }
}
