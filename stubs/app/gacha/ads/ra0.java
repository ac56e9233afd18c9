package app.gacha.ads;

/** Stand-in for the ad SDK's listener callback. */
public interface ra0 {
    void a(Object target);
}
