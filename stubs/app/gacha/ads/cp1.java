package app.gacha.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in for the ad SDK's listenable future. */
public interface cp1<T> extends Future<T> {
    void a(Runnable listener, Executor executor);
}
