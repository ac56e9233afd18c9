package app.gacha.ads;

/** Stand-in for the ad SDK's service request. */
public class ih2 {
}
