package app.gacha.ads;

/** Stand-in for the ad SDK's listener that ties a task to the future waiting on it. */
public class sh2 implements Runnable {
    public final qo<?> a;
    public final cp1<?> b;

    public sh2(qo<?> a, cp1<?> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
