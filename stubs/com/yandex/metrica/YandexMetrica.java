/*
 * Needs no activation call before reporting, unlike the service.
 */
package com.yandex.metrica;

import android.util.Log;

/** Stand-in for the analytics service: logs each event instead of reporting it. */
public final class YandexMetrica {
    public static void reportEvent(String event) {
        Log.i("YandexMetrica", event);
    }
}
