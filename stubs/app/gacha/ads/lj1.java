package app.gacha.ads;

/** Stand-in for the ad SDK's status. */
public class lj1 {
}
