package app.gacha.ads;

/** Stand-in for the ad SDK's session info message. */
public class wi2 {
}
