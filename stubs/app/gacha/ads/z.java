package app.gacha.ads;

/** Stand-in for the ad SDK's flag list. */
public final class z {
    public static final o<String> z1 = new o<>("about:blank");
}
