package a.b.k;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import app.ui.paint.PaintHolder;

/** Stand-in for the shrunk helper class k.i that the picker and the image loads call. */
public class k {

    public static class i {
        public static <T> T r(T value, String message) {
            if (value == null) {
                throw new NullPointerException(message);
            }
            return value;
        }

        public static b.d.a.l.c_2 y0(b.d.a.c_2.b_2 type) {
            return new b.d.a.l.c_2();
        }

        /** Hex text of a colour: #AARRGGBB with alpha, else #RRGGBB. */
        public static String j0(int color, boolean alpha) {
            return alpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
        }

        public static PaintHolder S0() {
            return new PaintHolder(new Paint(Paint.ANTI_ALIAS_FLAG));
        }

        /** A grey and white checkerboard with cells of the given size, repeated. */
        public static Shader G(int size) {
            Bitmap tile = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tile);
            canvas.drawColor(0xFFFFFFFF);
            Paint grey = new Paint();
            grey.setColor(0xFFD0D0D0);
            canvas.drawRect(0, 0, size, size, grey);
            canvas.drawRect(size, size, size * 2, size * 2, grey);
            return new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
    }
}
