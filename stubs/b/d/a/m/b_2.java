package b.d.a.m;

import android.content.Context;
import android.graphics.Color;

/** Stand-in for the colour picker's alpha slider: clear to the colour; a touch sets the picker's alpha. */
public class b_2 extends c_2 {

    public b_2(Context context) {
        super(context);
    }

    @Override
    public int startColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int endColor() {
        return color | 0xFF000000;
    }

    @Override
    public void setValue(float value) {
        picker.setAlphaValue(value);
    }
}
