package b.d.a.k;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import a.b.k.g;

/** Stand-in for the colour picker's dialog builder: the dialog holds the picker view and its extras. */
public class c_2 {
    public g.a_2 a;
    public LinearLayout b_4;
    public b.d.a.c_2 c;
    public b.d.a.m.c_2 d;
    public b.d.a.m.b_2 e;
    public EditText f;
    public LinearLayout g_3;
    public boolean h = false, i = false, j = true, k = true, l = true;
    public int m = 5;
    public Integer[] p = new Integer[5];

    public c_2(Context context) {
        a = new g.a_2(context);
        b_4 = new LinearLayout(context);
        b_4.setOrientation(LinearLayout.VERTICAL);
        c = new b.d.a.c_2(context);
        b_4.addView(c, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, a(context, b.d.a.g.default_slider_height) * 7));
        a.a_6.w = b_4;
    }

    /** Index of the last colour set, or null when none is. */
    public Integer c(Integer[] colors) {
        Integer index = null;
        for (int n = 0; n < colors.length && colors[n] != null; n++) {
            index = n;
        }
        return index;
    }

    /** The colour at that index, or white when none is set. */
    public int b(Integer[] colors) {
        Integer index = c(colors);
        return index == null ? 0xFFFFFFFF : colors[index];
    }

    public static int a(Context context, int dimen) {
        return context.getResources().getDimensionPixelSize(dimen);
    }
}
