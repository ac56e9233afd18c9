package app.gacha.ads;

/** Stand-in for the ad SDK's device info message. */
public class pi2 {
}
