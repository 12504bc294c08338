// Stand-in for an AndroidX internal tooltip helper: shows nothing.
package androidx.appcompat.widget;

/** Tooltip helper; shows nothing. */
public class TooltipHandler {
    /**
     * Empty here; AppCompat's handler shows and hides a tooltip popup.
     */
    public void hide() {
    }

    public void show(boolean fromTouch) {
    }
}
