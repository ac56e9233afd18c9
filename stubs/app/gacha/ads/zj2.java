package app.gacha.ads;

/** Stand-in for the ad service's shown-ad notice. */
public class zj2 {
    public boolean seen;

    public void e() {
        seen = true;
    }
}
