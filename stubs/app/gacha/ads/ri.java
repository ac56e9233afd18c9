package app.gacha.ads;

/** Stand-in for the ad service's wrapper of a rewarded-ad load callback. */
public class ri {
    public final b.f.b.c.a.c0.c_2 callback;

    public ri(b.f.b.c.a.c0.c_2 callback) {
        this.callback = callback;
    }
}
