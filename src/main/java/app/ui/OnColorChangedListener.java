/*
 * A single callback that receives each newly selected colour as an int.
 */
package app.ui;

/** Told each colour the picker view selects. */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
