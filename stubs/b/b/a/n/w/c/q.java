package b.b.a.n.w.c;

import android.graphics.Bitmap;

/** Stand-in for the image loader's bitmap transformation. */
public abstract class q {
    public abstract Bitmap c(b.b.a.n.u.c0.e pool, Bitmap toTransform, int outWidth, int outHeight);
}
