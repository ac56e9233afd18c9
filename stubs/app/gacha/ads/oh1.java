package app.gacha.ads;

/** Stand-in for the ad SDK's key marker. */
public interface oh1 {
}
