package app.gacha.ads;

/** Stand-in for the ad SDK's task that sends a request to the connected service. */
public class ph2 implements Runnable {
    public final AdConnectionCallbacks a;
    public final fh2 b;
    public final ih2 c;
    public final qo<?> d;

    public ph2(AdConnectionCallbacks a, fh2 b, ih2 c, qo<?> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
    }
}
