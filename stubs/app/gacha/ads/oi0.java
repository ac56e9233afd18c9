/*
 * Only stores its constructor arguments.
 */
package app.gacha.ads;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's scheduler. */
public class oi0 {
    public final ym a;
    public final b.f.b.c.c.q.a_2 b;
    public final Executor c;

    public oi0(ym a, b.f.b.c.c.q.a_2 b, Executor c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
