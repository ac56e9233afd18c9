package b.f.b.c.a.x;

import app.gacha.ads.kl;

/** Stand-in for the ad SDK's service registry: c is the utilities. */
public final class q {
    public static final q B = new q();
    public final kl c = new kl();
}
