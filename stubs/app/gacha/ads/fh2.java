package app.gacha.ads;

/** Stand-in for the ad SDK's remote service. */
public class fh2 {
}
