package app.gacha.ads;

/** Stand-in for the ad SDK's web view size spec. */
public class lk2 {
    public static lk2 h() {
        return new lk2();
    }
}
