package app.gacha.ads;

/** Stand-in for the ad SDK's scheduler source. */
public class ym {
}
