package app.gacha.ads;

/** Stand-in for the ad service's reward item. */
public class yh {
}
