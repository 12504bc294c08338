// Stand-in for the colour picker library's OK button handler.
package colordialog;

import android.content.DialogInterface;

import common.ColorWheelView;

/**
 * Hands the wheel's selected colour to the listener.
 */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final ColorDialogBuilder dialogBuilder;
    public final ColorPickListener listener;

    public PositiveClickListener(ColorDialogBuilder dialogBuilder, ColorPickListener listener) {
        this.dialogBuilder = dialogBuilder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ColorWheelView wheel = this.dialogBuilder.pickerView;
        this.listener.onClick(dialog, wheel.getSelectedColor(), wheel.getAllColors());
    }
}
