/*
 * Creates a vs web view through the loader, wraps it in an ro future, passes it to loader.a, and
 * attaches a pj0 holding the future before loading a URL looked up with z.z1. The same future is
 * returned to the caller.
 */
package app.gacha.ads;

import app.gacha.ads.cp1;
import app.gacha.ads.el2;
import app.gacha.ads.eo1;
import app.gacha.ads.lj0;
import app.gacha.ads.lk2;
import app.gacha.ads.o;
import app.gacha.ads.pj0;
import app.gacha.ads.ro;
import app.gacha.ads.vs;
import app.gacha.ads.z;

public final class WebViewLoaderFactory implements eo1 {
    public final lj0 loader;

    public WebViewLoaderFactory(lj0 loader) {
        this.loader = loader;
    }

    @Override
    public final cp1 b(Object input) {
        vs webView = loader.c.a(lk2.h(),
                null, null, false);

        ro future = new ro<>(webView);

        loader.a(webView);

        webView.B0().a(new pj0(future));

        o<String> urlFlag = z.z1;

        webView.loadUrl(el2.j.f.a(urlFlag));

        return future;
    }
}
