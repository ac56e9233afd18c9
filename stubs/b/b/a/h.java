package b.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the image loader's request builder. A load decodes the model off the UI thread
 * (file:///android_asset/ from the assets, android.resource:// from the resources, http(s) from the network),
 * applies the transformation, and delivers on the UI thread unless it was cancelled. A failed load delivers nothing.
 */
public class h<T> {
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    /** Receives a finished load. */
    public interface Target<R> {
        void a(R resource);
    }

    public final i manager;
    public final Class<T> resourceClass;
    public Object G;
    public boolean K;
    public b.b.a.n.w.c.q transformation;
    public volatile boolean cancelled;

    public h(i manager, Class<T> resourceClass) {
        this.manager = manager;
        this.resourceClass = resourceClass;
    }

    public h<T> o(b.b.a.n.w.c.q transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }

    /**
     * The cache choice is ignored and nothing is cached, so every load decodes the model again,
     * unlike the library, which caches by this choice.
     */
    public h<T> e(b.b.a.n.u.k diskCache) {
        return this;
    }

    /** The decode option: the resource class given to the manager already says what is decoded. */
    public h<T> a(Object option) {
        return this;
    }

    public h<T> z(Object model) {
        G = model;
        K = true;
        return this;
    }

    public void y(final ImageView view) {
        // The size is read once, now; before layout it is 0 and the transformation is skipped,
        // where the library waits until the view is measured.
        load(view, view.getWidth(), view.getHeight(), new Target<T>() {
            @Override
            public void a(T resource) {
                if (resource instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) resource);
                } else {
                    view.setImageDrawable((BitmapDrawable) resource);
                }
            }
        });
    }

    public <Y extends Target<T>> Y w(Y target) {
        load(target, 0, 0, target);
        return target;
    }

    public void load(final Object key, final int width, final int height, final Target<T> target) {
        manager.start(key, this);
        final Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final T resource;
                try {
                    resource = decode(width, height);
                } catch (Exception e) {
                    manager.finish(key, h.this);
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (manager.finish(key, h.this) && resource != null) {
                            target.a(resource);
                        }
                    }
                });
            }
        });
    }

    public T decode(int width, int height) throws Exception {
        Uri uri = Uri.parse(String.valueOf(G));
        InputStream in;
        if ("file".equals(uri.getScheme()) && uri.getPath().startsWith("/android_asset/")) {
            in = manager.activity.getAssets().open(uri.getPath().substring("/android_asset/".length()));
        } else if ("android.resource".equals(uri.getScheme())) {
            in = manager.activity.getResources().openRawResource(Integer.parseInt(uri.getLastPathSegment()));
        } else {
            in = new URL(uri.toString()).openStream();
        }
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            return null;
        }
        if (transformation != null && width > 0 && height > 0) {
            bitmap = transformation.c(new b.b.a.n.u.c0.e(), bitmap, width, height);
        }
        Object resource = resourceClass == Bitmap.class ? bitmap : new BitmapDrawable(manager.activity.getResources(), bitmap);
        return resourceClass.cast(resource);
    }
}
