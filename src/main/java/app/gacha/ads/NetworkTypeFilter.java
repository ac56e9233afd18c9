/*
 * Accepts only network codes 0, 1, 2 and 4, which map to unspecified, 2G, 3G and LTE; any other
 * code, such as 3, maps to null and fails.
 */
package app.gacha.ads;

import app.gacha.ads.qz1;
import app.gacha.ads.ui2;

public final class NetworkTypeFilter implements qz1 {
    public static final qz1 INSTANCE = new NetworkTypeFilter();

    @Override
    public final boolean a(int networkType) {
        Object mappedType = networkType != 0 ? (networkType != 1 ? (networkType != 2 ? (networkType != 4 ? null : ui2.b_2.LTE) : ui2.b_2.THREE_G) : ui2.b_2.TWO_G) : ui2.b_2.CELLULAR_NETWORK_TYPE_UNSPECIFIED;
        return mappedType != null;
    }
}
