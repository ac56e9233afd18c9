package app.gacha.ads;

/** Stand-in for the ad SDK's status listener. */
public interface uj1 {
    void a(lj1 status, String payload);
}
