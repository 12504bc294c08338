// Stand-in for an AndroidX internal tooltip helper: shows nothing.
package androidx.appcompat.widget;

/** Tooltip helper; shows nothing. */
public class l1_2 {
    public void a() {
    }

    public void c(boolean fromTouch) {
    }
}
