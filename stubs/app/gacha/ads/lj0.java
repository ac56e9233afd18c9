package app.gacha.ads;

/** Stand-in for the ad SDK's web view loader: c makes the web view. */
public class lj0 {
    /** Stand-in for the web view factory. */
    public interface Factory {
        vs a(lk2 spec, Object a, Object b, boolean c);
    }

    public final Factory c;

    public lj0(Factory c) {
        this.c = c;
    }

    public void a(vs webView) {
    }
}
