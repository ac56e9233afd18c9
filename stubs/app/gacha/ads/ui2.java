package app.gacha.ads;

/** Stand-in for the ad SDK's network info message. */
public final class ui2 {
    /** Stand-in for its cellular network type. */
    public enum b_2 { CELLULAR_NETWORK_TYPE_UNSPECIFIED, TWO_G, THREE_G, LTE }
}
