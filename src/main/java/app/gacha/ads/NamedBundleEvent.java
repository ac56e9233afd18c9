/*
 * Wraps an event name and a Bundle of parameters, and hands both to a7 on whatever zu it is
 * applied to.
 */
package app.gacha.ads;

import android.os.Bundle;

import app.gacha.ads.ck;
import app.gacha.ads.zu;

public final class NamedBundleEvent implements ck {
    public final String name;
    public final Bundle params;

    public NamedBundleEvent(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public final void a(zu zu1) {
        zu1.a7("", name, params);
    }
}
