package b.e.b.a.d.b;

import android.graphics.Bitmap;

/** Stand-in for the big image viewer's pending request: told when its image has loaded. */
public class i implements b.b.a.h.Target<Bitmap> {
    public final a_2 loader;
    public final int requestId;
    public final Runnable onLoaded;

    public i(a_2 loader, int requestId, Runnable onLoaded) {
        this.loader = loader;
        this.requestId = requestId;
        this.onLoaded = onLoaded;
    }

    @Override
    public void a(Bitmap resource) {
        synchronized (loader) {
            loader.b_4.remove(requestId);
        }
        onLoaded.run();
    }
}
