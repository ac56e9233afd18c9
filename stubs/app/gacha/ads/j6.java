package app.gacha.ads;

/** Stand-in for the ad SDK's JS callback that answers a future. */
public class j6 {
    public final qo<?> a;

    public j6(qo<?> a) {
        this.a = a;
    }
}
