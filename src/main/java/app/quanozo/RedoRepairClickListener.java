/*
 * Redo and repair buttons of the eraser, plus the shared selectMode used by the other eraser
 * listeners. Undo history is four parallel lists: paths, modes, stroke widths and points. Redo
 * keeps four lists that mirror them, and redo moves the last entry of each back onto the history.
 */
package app.quanozo;

import android.view.View;

/**
 * Eraser buttons: kind 0 redoes the last undone entry, kind 1 switches to repair mode.
 */
public final class RedoRepairClickListener implements View.OnClickListener {
    public final int kind;
    public final QuanoZoFragment fragment;

    public RedoRepairClickListener(QuanoZoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Switches the eraser to mode; entering or leaving repair rebuilds the preview, which adds or
     * drops the repair tint.
     */
    static void selectMode(QuanoZoFragment fragment, int mode) {
        // Computed before currentMode changes: true on leaving repair (2) or entering it, for
        // example 7 to 2 or 2 to 4, but false for 1 to 7.
        boolean repairChanged = fragment.currentMode == 2 || mode == 2;
        fragment.currentMode = mode;
        fragment.highlightMode(mode);
        fragment.brushView.setMode(mode);
        fragment.brushView.invalidate();
        if (repairChanged) {
            fragment.renderPaths(false);
        }
    }

    @Override
    public final void onClick(View view) {
        QuanoZoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                if (fragment.redoPaths.isEmpty()) {
                    return;
                }
                // All four lists share this index; moving from one list and not the others would
                // misalign every later undo and redo.
                int last = fragment.redoPaths.size() - 1;
                fragment.pathHistory.add(fragment.redoPaths.remove(last));
                fragment.historyModes.add(fragment.redoModes.remove(last));
                fragment.strokeWidths.add(fragment.redoStrokeWidths.remove(last));
                fragment.pathPoints.add(fragment.redoPoints.remove(last));
                fragment.renderPaths(false);
                // Redo stays enabled only while entries remain; undo always has at least the entry
                // just moved.
                fragment.redoButton.setEnabled(!fragment.redoPaths.isEmpty());
                fragment.undoButton.setEnabled(true);
                return;
            }
            default:
                fragment.controlsLayout.setVisibility(View.VISIBLE);
                fragment.thresholdContainer.setVisibility(View.GONE);
                selectMode(fragment, 2);
                return;
        }
    }
}
