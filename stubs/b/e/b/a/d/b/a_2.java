package b.e.b.a.d.b;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the big image viewer's loader on the image loader: its requests wait in b_4 until done. */
public class a_2 {
    public final Map<Integer, i> b_4 = new HashMap<>();
    public final b.b.a.i a_6;

    public a_2(Context context, Object unused) {
        a_6 = b.b.a.b_2.b(context).f.d((Activity) context);
    }

    public synchronized void load(int requestId, Uri uri, Runnable onLoaded) {
        i request = new i(this, requestId, onLoaded);
        b_4.put(requestId, request);
        a_6.d(Bitmap.class).a(b.b.a.i.l).z(uri).w(request);
    }

    public synchronized void cancel(int requestId) {
        i request = b_4.remove(requestId);
        if (request != null) {
            a_6.g(request);
        }
    }
}
