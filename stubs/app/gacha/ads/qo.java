package app.gacha.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's settable future. */
public class qo<T> extends CompletableFuture<T> implements cp1<T> {
    /** The SDK reaches the future it wraps through this field; here it is the same one. */
    public final cp1<T> a = this;

    @Override
    public void a(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    public void c(Throwable error) {
        completeExceptionally(error);
    }
}
