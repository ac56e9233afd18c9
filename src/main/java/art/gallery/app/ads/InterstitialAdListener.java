/*
 * When an ad closes, it passes a newly built b.f.b.c.a.e.a_2 value to interstitialAd.a of the
 * activity given at construction.
 */
package art.gallery.app.ads;

import com.selvevo.gacha.activity.ButtonActivity;

/** Loads the next interstitial when one closes. */
public class InterstitialAdListener extends b.f.b.c.a.c {
    public ButtonActivity activity;

    public InterstitialAdListener(ButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.a(new b.f.b.c.a.e.a_2().a());
    }
}
