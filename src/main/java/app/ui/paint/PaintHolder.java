/*
 * Wraps one Paint in a public field that any holder of this object can replace.
 */
package app.ui.paint;

import android.graphics.Paint;

public class PaintHolder {
    public Paint paint;

    public PaintHolder(Paint paint) {
        this.paint = paint;
    }
}
