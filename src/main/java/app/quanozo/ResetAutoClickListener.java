/*
 * Reset and auto-fill buttons of the eraser. Reset copies originalBitmap into a new mutable
 * workingBitmap, clears the undo and redo history, drops the fill selection and re-renders. Auto
 * hides the brush controls, shows the threshold bar and selects mode 4 through selectMode.
 */
package app.quanozo;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Eraser buttons: kind 0 drops every edit, kind 1 switches to the auto fill.
 */
public final class ResetAutoClickListener implements View.OnClickListener {
    public final int kind;
    public final QuanoZoFragment fragment;

    public ResetAutoClickListener(QuanoZoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuanoZoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // A fresh copy keeps originalBitmap untouched for the next reset.
                fragment.workingBitmap = fragment.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                fragment.clearHistory();
                fragment.hasSelection = false;
                fragment.renderPaths(false);
                return;
            default:
                fragment.controlsLayout.setVisibility(View.GONE);
                fragment.thresholdContainer.setVisibility(View.VISIBLE);
                RedoRepairClickListener.selectMode(fragment, 4);
                return;
        }
    }
}
