package b.b.a;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the image loader's request manager: starts loads for an activity and cancels them by target. */
public class i {
    /** The option that decodes the load as a Bitmap. */
    public static final Class<Bitmap> l = Bitmap.class;

    public final Activity activity;
    /** The running load into each target, whichever activity started it: a new load into a target cancels the old. */
    public static final Map<Object, h<?>> requests = new HashMap<>();

    public i(Activity activity) {
        this.activity = activity;
    }

    public <T> h<T> d(Class<T> resourceClass) {
        return new h<>(this, resourceClass);
    }

    /** Cancels the load into this target, if one is running. */
    public void g(Object target) {
        synchronized (requests) {
            h<?> request = requests.remove(target);
            if (request != null) {
                request.cancelled = true;
            }
        }
    }

    public void start(Object target, h<?> request) {
        synchronized (requests) {
            g(target);
            requests.put(target, request);
        }
    }

    public boolean finish(Object target, h<?> request) {
        synchronized (requests) {
            return !request.cancelled && requests.remove(target, request);
        }
    }
}
