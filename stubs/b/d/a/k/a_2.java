package b.d.a.k;

import android.content.DialogInterface;

/** Stand-in for the colour picker's listener of the chosen colour. */
public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
