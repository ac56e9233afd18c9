package app.gacha.ads;

import org.json.JSONObject;

/** Stand-in for the ad SDK's JS bridge: calls a JS function with its args. */
public interface t8 {
    void r(String function, JSONObject args);
}
