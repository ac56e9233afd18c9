/*
 * Hides a native-ad overlay: it casts the target to vs, logs, sets its view to GONE so it no
 * longer takes layout space, and clears overlay.c.f.
 */
package app.gacha.ads;

import android.view.View;

import app.gacha.ads.e6;
import app.gacha.ads.nh0;
import app.gacha.ads.vs;

import java.util.Map;

public final class NativeOverlayHider implements e6
{
    public final nh0 overlay;

    public NativeOverlayHider(nh0 overlay)
    {
        this.overlay = overlay;
    }

    @Override
    public final void a(Object target, Map m)
    {
        vs webView = (vs)target;
        if (overlay == null)
        {
            throw null;
        }
        b.f.b.c.c.q.d_2.s3("Hiding native ads overlay.");
        webView.getView().setVisibility(View.GONE);
        overlay.c.f = false;
    }
}
