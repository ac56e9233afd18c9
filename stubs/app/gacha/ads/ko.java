package app.gacha.ads;

/** Stand-in for the ad SDK's shared executors. */
public final class ko {
    public static bp1 a = new bp1();
    public static bp1 f = new bp1();
}
