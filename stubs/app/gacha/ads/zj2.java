package app.gacha.ads;

/** Stand-in for the ad SDK's shown-ad notice. */
public interface zj2 {
    void e();
}
