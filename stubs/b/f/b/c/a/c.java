package b.f.b.c.a;

/** Stand-in for the ad service's listener of an interstitial. */
public abstract class c {
    public void onAdClosed() {
    }
}
