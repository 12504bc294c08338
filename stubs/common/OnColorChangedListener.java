// Stand-in for the colour picker library's colour-changed listener.
package common;

/**
 * Told each colour the wheel's selection moves to.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
