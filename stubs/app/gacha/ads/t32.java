package app.gacha.ads;

/** Stand-in for the ad SDK's factory. */
public interface t32 {
    Object get();
}
