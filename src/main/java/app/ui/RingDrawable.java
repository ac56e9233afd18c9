/*
 * Draws the drawable's colour as a disc with a grey ring on top. A shader-painted disc of the same
 * radius lies beneath it, and every size is worked out again from the canvas on each draw.
 */
package app.ui;

import a.b.k.k;
import app.ui.paint.PaintHolder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

public class RingDrawable extends ColorDrawable {
    public Paint fillPaint, strokePaint;
    public Paint shaderPaint;

    public float strokeWidth = 0;

    public RingDrawable(int color) {
        super(color);

        PaintHolder strokeHolder = k.i.S0();
        strokeHolder.paint.setStyle(Paint.Style.STROKE);
        // strokeWidth is still 0 here, and draw replaces it with the real width.
        strokeHolder.paint.setStrokeWidth(strokeWidth);
        strokeHolder.paint.setColor(0xff9e9e9e);
        strokePaint = strokeHolder.paint;

        PaintHolder fillHolder = k.i.S0();
        fillHolder.paint.setStyle(Paint.Style.FILL);
        fillHolder.paint.setColor(Color.TRANSPARENT);
        fillPaint = fillHolder.paint;

        // paint carrying the shader drawn beneath the fill colour
        PaintHolder shaderHolder = k.i.S0();
        shaderHolder.paint.setShader(k.i.G(26));
        shaderPaint = shaderHolder.paint;

    }


    @Override
    public void draw(Canvas canvas) {

        canvas.drawColor(Color.TRANSPARENT);
        // The ring is an eighth of the radius wide. On a 96 px wide canvas, the radius is 48 and
        // the stroke 6, so each circle is centred at (48, 48) with radius 42.
        float radius = canvas.getWidth() / 2f;
        strokeWidth = radius / 8f;
        strokePaint.setStrokeWidth(strokeWidth);
        // The colour is read on each draw, so a later setColor shows on the next draw.
        fillPaint.setColor(getColor());
        // Shader first, then colour, then ring: a translucent colour lets the shader show through.
        canvas.drawCircle(radius, radius, radius - strokeWidth, shaderPaint);
        canvas.drawCircle(radius, radius, radius - strokeWidth, fillPaint);
        canvas.drawCircle(radius, radius,  radius - strokeWidth, strokePaint);

    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        // This asks for a redraw so the new colour appears.
        invalidateSelf();
    }
}
