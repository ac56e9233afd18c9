package app.gacha.ads;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the ad service's rewarded ad, reached through field a. With no ad server it answers "not
 * loaded", like an unpaid store: only a test's own call sets loaded (and rewards, to earn the reward).
 */
public class oi {
    public static final int NO_FILL = 3;

    public final oi a = this;
    public final Context b_4;
    public final String unitId;
    public boolean loaded;
    public boolean rewards;
    public ei listener;

    public oi(Context context, String unitId) {
        b_4 = context;
        this.unitId = unitId;
    }

    public void w4(jn2 request, ri callback) throws RemoteException {
        callback.callback.a(NO_FILL);
    }

    public boolean W() throws RemoteException {
        return loaded;
    }

    public void j5(ei listener) throws RemoteException {
        this.listener = listener;
    }

    /** Shows the ad: opened, the reward when it rewards, then closed. */
    public void J4(b.f.b.c.d.b_2<?> activity) throws RemoteException {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.o3();
        if (rewards) {
            listener.a0(new yh());
        }
        listener.Y1();
    }
}
