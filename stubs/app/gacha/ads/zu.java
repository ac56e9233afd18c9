package app.gacha.ads;

import android.os.Bundle;

/** Stand-in for the ad SDK's app-event listener. */
public interface zu {
    void a7(String origin, String name, Bundle params);
}
