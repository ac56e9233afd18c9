package app.gacha.ads;

/** Stand-in for the ad SDK's client info message. */
public class ii2 {
}
