/*
 * Paints density rings of dots; ring n lies n steps out, saturation n/(density-1); the last is
 * fully saturated.
 */
package b.d.a.l;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Stand-in for the colour picker's circle renderer: rings of dots, hue round the circle, saturation outwards. */
public class c_2 {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void a(Canvas canvas, int width, int height, int density, float lightness, float alpha) {
        float half = Math.min(width, height) / 2f;
        float step = half / density;
        float[] hsv = new float[3];
        for (int ring = 0; ring < density; ring++) {
            float radius = ring * step;
            int dots = Math.max(1, (int) (2 * Math.PI * radius / step));
            for (int dot = 0; dot < dots; dot++) {
                double angle = 2 * Math.PI * dot / dots;
                hsv[0] = (float) Math.toDegrees(angle);
                hsv[1] = ring / (float) (density - 1);
                hsv[2] = lightness;
                paint.setColor(Color.HSVToColor((int) (alpha * 255), hsv));
                canvas.drawCircle(half + (float) (radius * Math.cos(angle)), half - (float) (radius * Math.sin(angle)),
                        step / 2.5f, paint);
            }
        }
    }
}
