package b.f.b.c.a.c0;

import android.content.Context;

import app.gacha.ads.oi;

/** Stand-in for the ad service's rewarded ad: the ad itself is a_6. */
public class a_2 {
    public final oi a_6;

    public a_2(Context context, String unitId) {
        a_6 = new oi(context, unitId);
    }
}
