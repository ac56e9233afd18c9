package app.gacha.ads;

/** Stand-in for the ad service's request data. */
public class jn2 {
}
