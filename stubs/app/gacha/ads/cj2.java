package app.gacha.ads;

/** Stand-in for the ad SDK's event message message. */
public class cj2 {
}
