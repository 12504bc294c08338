// Stand-in for an AndroidX internal activity helper.
package compat;

/** Activity helper. */
public class ActivityHelper {
    public static int version;
}
