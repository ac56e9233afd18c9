package b.f.b.c.a;

import app.gacha.ads.jn2;

/** Stand-in for the ad service's ad request. */
public class e {
    public final jn2 a;

    public e(jn2 data) {
        a = data;
    }

    public static class a_2 {
        public e a() {
            return new e(new jn2());
        }
    }
}
