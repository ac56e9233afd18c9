package app.gacha.ads;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's listening executor: runs what it is given at once. */
public class bp1 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }

    public cp1<Object> b(Runnable task) {
        task.run();
        return new ro<>(null);
    }
}
