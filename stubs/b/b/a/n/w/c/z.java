package b.b.a.n.w.c;

import android.graphics.Bitmap;

/** Stand-in for the image loader's transformation helpers. */
public final class z {
    /** The bitmap scaled to fit inside width x height, keeping its aspect ratio. */
    public static Bitmap d(b.b.a.n.u.c0.e pool, Bitmap in, int width, int height) {
        float scale = Math.min(width / (float) in.getWidth(), height / (float) in.getHeight());
        return Bitmap.createScaledBitmap(in, Math.max(1, Math.round(in.getWidth() * scale)),
                Math.max(1, Math.round(in.getHeight() * scale)), true);
    }
}
