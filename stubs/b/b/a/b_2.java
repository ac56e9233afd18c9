package b.b.a;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the image loader's entry point: one per process; f hands out a request manager per activity. */
public class b_2 {
    public static b_2 instance;
    public final b_2 f = this;

    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /**
     * Each call makes a new manager; the library reuses one per activity.
     */
    public i d(Activity activity) {
        return new i(activity);
    }
}
