/*
 * Declares three lookups that each return a cp1: advertising info, a token by type, and a package
 * signature.
 */
package app.gacha.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.gacha.ads.cp1;

public interface AdIdProvider
{
    cp1<b.f.b.c.a.v.a_2.a_3> fetchAdvertisingInfo(Context ctx);

    cp1<String> fetchToken(Context context, int type);

    cp1<String> fetchPackageSignature(String packageUrl, PackageInfo packageInfo);
}
