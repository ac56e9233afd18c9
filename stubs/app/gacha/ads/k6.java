package app.gacha.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad SDK's JS callback registry. */
public class k6 {
    public final Map<String, j6> a = new HashMap<>();

    public void b(String id, j6 callback) {
        a.put(id, callback);
    }
}
