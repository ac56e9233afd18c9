package app.gacha.ads;

import android.content.Context;

/** Stand-in for the ad service's request converter: the request data goes to the ad as it is. */
public class jk2 {
    public static jn2 a(Context context, jn2 request) {
        return request;
    }
}
