package app.gacha.ads;

/** Stand-in for the ad SDK's request info message. */
public class ji2 {
}
