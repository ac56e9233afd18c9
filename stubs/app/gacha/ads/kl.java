package app.gacha.ads;

import java.util.UUID;

/** Stand-in for the ad SDK's utilities: J() gives a fresh unique id. */
public class kl {
    public static String J() {
        return UUID.randomUUID().toString();
    }
}
