package app.gacha.ads;

/** Stand-in for the ad SDK's reward item. */
public class yh {
}
