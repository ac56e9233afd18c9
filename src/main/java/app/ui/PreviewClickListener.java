/*
 * Tapping a swatch highlights it among the children of picker.y, then passes picker.j_2 at the
 * tapped index to picker.c.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

/** A tap on a preview swatch selects its colour; the swatch's tag is its index. */
public class PreviewClickListener implements View.OnClickListener {
    public final b.d.a.c_2 picker;

    public PreviewClickListener(b.d.a.c_2 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer within the bounds of picker.j_2; any other tag makes this
        // line or the array access throw.
        int index = (Integer) view.getTag();
        for (int n = 0; n < picker.y.getChildCount(); n++) {
            picker.y.getChildAt(n).setBackgroundColor(n == index ? Color.WHITE : Color.TRANSPARENT);
        }
        picker.k_3 = index;
        picker.c(picker.j_2[index], true);
    }
}
