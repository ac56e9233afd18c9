/*
 * Paints a left-to-right gradient from startColor to endColor; a touch's x over the width, clamped
 * to 0..1, goes to setValue.
 */
package b.d.a.m;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the colour picker's lightness slider: black to the colour; a touch sets the picker's lightness. */
public class c_2 extends View {
    public final Paint paint = new Paint();
    public b.d.a.c_2 picker;
    public int color = Color.WHITE;
    public boolean showBorder;

    public c_2(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public int startColor() {
        return Color.BLACK;
    }

    public int endColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1;
        return Color.HSVToColor(hsv);
    }

    public void setValue(float value) {
        picker.setLightness(value);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, startColor(), endColor(), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (picker != null && getWidth() > 0) {
            setValue(Math.max(0, Math.min(1, event.getX() / getWidth())));
        }
        return true;
    }
}
