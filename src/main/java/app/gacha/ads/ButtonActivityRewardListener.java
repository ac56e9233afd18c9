/*
 * Reacts to rewarded-ad events for one ButtonActivity item. a0 clears the item's premium flag; Y1
 * then either unlocks and opens the item or, if the flag is still set, reports a not-viewed event
 * and clears rewardPending. Unlocked item names are added to UrlRegistry.urls and saved to shared
 * preferences.
 */
package app.gacha.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.fill.UrlRegistry;
import app.gacha.ads.ei;
import app.gacha.ads.yh;
import app.gacha.ads.zj2;
import com.selvevo.gacha.activity.ButtonActivity;
import com.selvevo.gacha.activity.ColoringActivity;
import com.selvevo.gacha.activity.ImageActivity;
import com.yandex.metrica.YandexMetrica;

import java.util.HashSet;

public final class ButtonActivityRewardListener extends ei
{
    public final b.f.b.c.a.c0.b_2 listener;

    public ButtonActivityRewardListener(b.f.b.c.a.c0.b_2 listener) {
        this.listener = listener;
    }
    @Override
    public final void o3() {
    }

    @Override
    public final void Y1()
    {
        if (listener != null)
        {
            // Y1 and a0 require the listener to be a ButtonActivity.RewardCallback; any other type
            // throws ClassCastException.
            ButtonActivity.RewardCallback callback = (ButtonActivity.RewardCallback) listener;
            // A new rewarded ad replaces the old one whichever branch follows.
            callback.activity.rewardedAd = callback.activity.createRewardedAd();
            // The flag is false here when a0 has already cleared it for this position.
            if (!callback.activity.items.get(callback.position).isPremium) {
                YandexMetrica.reportEvent("Просмотрено(" + callback.activity.items.get(callback.position).name + ")");
                callback.activity.adapter.notifyDataSetChanged();
                callback.activity.counter = callback.activity.maxInterstitialInterval;
                String imgName = callback.activity.items.get(callback.position).name;
                UrlRegistry.urls.add(imgName);
                SharedPreferences.Editor editor = callback.activity.getSharedPreferences("Reward 1.0", Context.MODE_PRIVATE).edit();
                // A HashSet copy of the whole registry is written, and apply saves it without
                // blocking the caller.
                editor.putStringSet("nameRewardSave", new HashSet<>(UrlRegistry.urls));
                editor.apply();

                // Coloring items open ColoringActivity and all others open ImageActivity, with the
                // item's folder name passed as the nameFolder extra.
                Class<?> targetClass = callback.activity.items.get(callback.position).coloring ? ColoringActivity.class : ImageActivity.class;

                Intent intent = new Intent();
                intent.setClass(callback.activity, targetClass);
                intent.putExtra("nameFolder", callback.activity.items.get(callback.position).folderName);
                callback.activity.startActivity(intent);

            } else {
                YandexMetrica.reportEvent("Не просмотрено(" + callback.activity.items.get(callback.position).name + ")");
                callback.activity.rewardPending = false;
            }

        }
    }

    @Override
    public final void a0(yh rewardReset)
    {
        if (listener != null)
        {
            ButtonActivity.RewardCallback callback = (ButtonActivity.RewardCallback) listener;
            callback.activity.items.get(callback.position).isPremium = false;
        }
    }

    @Override
    public final void I2(zj2 adShown)
    {
        if (listener != null)
        {
            adShown.e();
        }
    }

    @Override
    public final void c6(int errorCode)
    {
    }
}
