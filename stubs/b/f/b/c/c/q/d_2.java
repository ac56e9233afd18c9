package b.f.b.c.c.q;

import android.util.Log;

/** Stand-in for the ad SDK's logger: writes to the Android log. */
public final class d_2 {
    public static void f3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void s3(String message) {
        Log.i("Ads", message);
    }
}
