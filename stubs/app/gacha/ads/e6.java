package app.gacha.ads;

import java.util.Map;

/** Stand-in for the ad SDK's JS message handler. */
public interface e6 {
    void a(Object target, Map<String, String> params);
}
