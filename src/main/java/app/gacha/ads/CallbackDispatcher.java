/*
 * Delivers a stored result: each a call casts its target to uj1 and passes it the source's status,
 * cast to lj1, and its string payload.
 */
package app.gacha.ads;

import app.gacha.ads.lj1;
import app.gacha.ads.ra0;
import app.gacha.ads.uj1;
import app.gacha.ads.wi1;

public final class CallbackDispatcher
    implements ra0 {

    public final wi1 source;

    public CallbackDispatcher(wi1 source) {
        this.source = source;
    }

    @Override
    public final void a(Object target) {
        uj1 callback = (uj1) target;
        lj1 status = (lj1) source.a;
        String payload = source.b;

        callback.a(status, payload);
    }
}
