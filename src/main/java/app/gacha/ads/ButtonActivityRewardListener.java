package app.gacha.ads;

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
        b.f.b.c.a.c0.b_2 listener = this.listener;
        if (listener != null && listener == null) {
            throw null;
        }
    }

    @Override
    public final void Y1()
    {
        b.f.b.c.a.c0.b_2 listener = this.listener;
        if (listener != null)
        {
            ButtonActivity.RewardCallback stack = (ButtonActivity.RewardCallback)listener;
            ButtonActivity activity = stack.activity;
            activity.rewardedAd = activity.createRewardedAd();
            if (!stack.activity.items.get(stack.rewardIndex).isPremium) {
                YandexMetrica.reportEvent("Просмотрено(" + stack.activity.items.get(stack.rewardIndex).name + ")");
                stack.activity.adapter.notifyDataSetChanged();
                ButtonActivity activity2 = stack.activity;
                activity2.counter = activity2.maxInterstitialInterval;
                String imgName = stack.activity.items.get(stack.rewardIndex).name;
                UrlRegistry.urls.add(imgName);
                SharedPreferences.Editor editor = stack.activity.getSharedPreferences("Reward 1.0", 0).edit();
                editor.putStringSet("nameRewardSave", new HashSet(UrlRegistry.urls));
                editor.apply();

                 Class<?> targetClass = stack.activity.items.get(stack.rewardIndex).coloring ? ColoringActivity.class : ImageActivity.class;

                Intent intent = new Intent();
                intent.setClass(stack.activity, targetClass);
                intent.putExtra("nameFolder", stack.activity.items.get(stack.rewardIndex).folderName);
                stack.activity.startActivity(intent);

            } else {
                YandexMetrica.reportEvent("Не просмотрено(" + stack.activity.items.get(stack.rewardIndex).name + ")");
                stack.activity.rewardPending = false;
            }

        }
    }

    @Override
    public final void a0(yh rewardReset)
    {
       b.f.b.c.a.c0.b_2 listener = this.listener;
        if (listener != null)
        {
            ButtonActivity.RewardCallback stack = (ButtonActivity.RewardCallback)listener;
            stack.activity.items.get(stack.rewardIndex).isPremium = false;
        }
    }

    @Override
    public final void I2(zj2 adShown)
    {
        b.f.b.c.a.c0.b_2 listener = this.listener;
        if (listener != null)
        {
            adShown.e();
            if (listener == null) {
                throw null;
            }
        }
    }

    @Override
    public final void c6(int errorCode)
    {
        b.f.b.c.a.c0.b_2 listener = this.listener;
        if (listener != null && listener == null) {
            throw null;
        }
    }
}
