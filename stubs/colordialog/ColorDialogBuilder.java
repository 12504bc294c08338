// Stand-in for the colour picker library's dialog builder.
package colordialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import common.ColorWheelView;
import sliders.AlphaBar;
import sliders.LightnessBar;

/**
 * An alert dialog builder whose view is a vertical container holding a square colour wheel; the
 * caller appends the lightness and alpha bars.
 */
public class ColorDialogBuilder {
    public final AlertDialog.Builder builder;
    public final Integer[] initialColors = new Integer[]{null, null, null, null, null};
    public final ColorWheelView pickerView;
    public final LinearLayout pickerContainer;
    public LightnessBar lightnessBar;
    public AlphaBar alphaBar;

    public ColorDialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
        Context dialogContext = this.builder.getContext();
        int padding = Math.round(16 * dialogContext.getResources().getDisplayMetrics().density);
        this.pickerContainer = new LinearLayout(dialogContext);
        this.pickerContainer.setOrientation(LinearLayout.VERTICAL);
        this.pickerContainer.setPadding(padding, padding, padding, 0);
        this.pickerView = new ColorWheelView(dialogContext);
        this.pickerContainer.addView(this.pickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.builder.setView(this.pickerContainer);
    }

    public static int getDimensionPixels(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
