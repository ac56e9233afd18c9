package app.gacha.ads;

/** Stand-in for the ad SDK's page-load listener that holds the loader's future. */
public class pj0 {
    public final ro<?> a;

    public pj0(ro<?> a) {
        this.a = a;
    }
}
