/*
 * Colour-change handler with an empty body; every colour passed to it is ignored.
 */
package listeners;

import common.OnColorChangedListener;

/**
 * The picker's live colour changes are not shown before OK.
 */
public final class ColorChangeListener implements OnColorChangedListener {

    @Override
    public final void onColorChanged(int color) {
    }
}
