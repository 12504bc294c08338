// Stand-in for the colour picker library's OK listener.
package colordialog;

import android.content.DialogInterface;

/**
 * Told the picked colour and the dialog's colour slots when OK is pressed.
 */
public interface ColorPickListener {
    void onClick(DialogInterface dialog, int color, Integer[] allColors);
}
