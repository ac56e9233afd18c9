package app.gacha.ads;

/** Stand-in for the ad SDK's enum verifier holder. */
public final class pj2 {
    public static final Object a = new Object();
}
