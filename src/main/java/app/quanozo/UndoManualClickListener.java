/*
 * Undo and manual buttons of the eraser. Undo moves the last entry of each of the four history
 * lists onto the matching redo list, the mirror of redo, then re-renders and updates both buttons.
 * Manual hands off to resetToManualMode.
 */
package app.quanozo;

import android.view.View;

/**
 * Eraser buttons: kind 0 undoes the last entry, kind 1 returns to manual erase.
 */
public final class UndoManualClickListener implements View.OnClickListener {
    public final int kind;
    public final QuanoZoFragment fragment;

    public UndoManualClickListener(QuanoZoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuanoZoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                if (fragment.pathHistory.isEmpty()) {
                    return;
                }
                // One index for all four lists keeps each path together with its mode, width and
                // points.
                int last = fragment.pathHistory.size() - 1;
                fragment.redoPaths.add(fragment.pathHistory.remove(last));
                fragment.redoModes.add(fragment.historyModes.remove(last));
                fragment.redoStrokeWidths.add(fragment.strokeWidths.remove(last));
                fragment.redoPoints.add(fragment.pathPoints.remove(last));
                // A threshold change must not re-run a fill that is no longer in the history.
                fragment.hasSelection = false;
                fragment.renderPaths(false);
                // Undo is disabled once the history is empty; redo always has the entry just
                // moved.
                fragment.undoButton.setEnabled(!fragment.pathHistory.isEmpty());
                fragment.redoButton.setEnabled(true);
                return;
            }
            default:
                fragment.resetToManualMode();
                return;
        }
    }
}
