/*
 * Builds an oi0 on demand from three providers: each get call reads the ym, a_2 and Executor
 * providers in that order and constructs an oi0 from their values.
 */
package app.gacha.ads;

import app.gacha.ads.b42;
import app.gacha.ads.oi0;
import app.gacha.ads.t32;
import app.gacha.ads.ym;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements t32
{
    public final b42<ym> primaryProvider;
    public final b42<b.f.b.c.c.q.a_2> secondaryProvider;
    public final b42<Executor> executorProvider;

    public SchedulerFactory(b42<ym> primaryProvider,
                     b42<b.f.b.c.c.q.a_2> secondaryProvider,
                     b42<Executor> executorProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ym primary = primaryProvider.get();
        b.f.b.c.c.q.a_2 secondary = secondaryProvider.get();
        Executor executor = executorProvider.get();
        // A fresh oi0 is made on every call, and nothing here caches it.
        return new oi0(primary, secondary, executor);
    }
}
