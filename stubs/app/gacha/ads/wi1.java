package app.gacha.ads;

/** Stand-in for the ad SDK's status-and-payload event. */
public class wi1 {
    public final Object a;
    public final String b;

    public wi1(Object a, String b) {
        this.a = a;
        this.b = b;
    }
}
