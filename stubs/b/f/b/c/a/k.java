package b.f.b.c.a;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial: with no ad server, a load request makes it loaded at once, and
 * showing it closes it again at once.
 */
public class k {
    public final Context context;
    public String unitId;
    public c listener;
    public boolean loaded;
    public int shown;

    public k(Context context) {
        this.context = context;
    }

    public void c(String unitId) {
        this.unitId = unitId;
    }

    public void a(e request) {
        loaded = true;
    }

    public void b(c listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shown++;
            listener.onAdClosed();
        }
    }
}
