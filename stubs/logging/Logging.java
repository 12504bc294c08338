// Stand-in for Google data transport's Logging.
package logging;

/**
 * Builds log tags.
 */
public class Logging {
    public static String getTag(String name) {
        return "TRuntime." + name;
    }
}
