package app.gacha.ads;

/** Stand-in for the ad SDK's event sent to a listener. */
public interface ck {
    void a(zu listener);
}
