/*
 * Shows the contents of one asset folder as a grid of thumbnails, with reward cards at random
 * positions, and opens a tapped item in ColoringActivity or ImageActivity. onCreate builds the
 * item list, sizes the cells from the screen width and sets up the banner, interstitial and
 * rewarded ads. onResume reloads the names saved under "nameRewardSave", recomputes each item's
 * premium flag and starts a background load task. Tapping a premium item offers a rewarded ad
 * through a dialog, while free items count down towards an interstitial. rewardPending and counter
 * are the state these handlers share.
 */
package com.selvevo.gacha.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.gallery.app.adapter.ItemAdapter;
import art.gallery.app.ads.InterstitialAdListener;
import app.data.ContentItem;
import app.fill.AssetFolder;
import app.fill.ColoringLoadTask;
import app.fill.ImageLoadTask;
import app.fill.UrlRegistry;
import b.f.b.c.a.k;
import app.gacha.ads.jk2;
import app.gacha.ads.jn2;
import app.gacha.ads.oi;
import app.gacha.ads.ButtonActivityRewardListener;
import app.gacha.ads.ri;

import com.selvevo.gacha.R;
import com.google.android.gms.ads.AdView;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class ButtonActivity extends AppCompatActivity {

    /**
     * Shown from ItemTapListener only when counter has run out and the ad reports it has loaded.
     */
    public k interstitialAd;
    public b.f.b.c.a.c0.a_2 rewardedAd;
    public AssetFolder folderContent;
    public ArrayList<ContentItem> items;
    public ItemAdapter adapter;
    public int counter = 1;
    public int maxInterstitialInterval;
    /**
     * Set when the reward dialog opens; cleared on decline, when the rewarded ad has not loaded,
     * and on every onResume.
     */
    public boolean rewardPending = false; //чтобы не открывать несколько окошек награды сразу

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.button_activity);

        YandexMetrica.reportEvent("ButtonActivity.onCreate");

        int intColumns = getResources().getInteger(R.integer.columns);//количество столбцов

        // Number of free openings between interstitials, read from resources.
        maxInterstitialInterval = getResources().getInteger(R.integer.max_interstitial_Ad);

        int intColumns2;
        // Landscape doubles the grid columns; the cell size below follows them.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            intColumns2 = intColumns;
        else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            intColumns2 = intColumns * 2;
        else
            intColumns2 = intColumns;
        //размер ячейки по ширине экрана
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Square cell size, taken from the grid's column count (doubled in landscape), minus 30 px.
        // Example: 1080 px wide with 3 columns gives 1080 / 3 - 30 = 330.
        ContentItem.maxWidth = metrics.widthPixels / intColumns2 - 30;
        ContentItem.maxHeight = metrics.widthPixels / intColumns2 - 30;

        // initialize recycler view
        YandexMetrica.reportEvent("ButtonActivity.initRecyclerView");

        final RecyclerView recyclerView = findViewById(R.id.recycler_view);
        items = new ArrayList<>();
        adapter = new ItemAdapter(getApplicationContext(), items);
        // The grid uses the orientation-adjusted column count, matching the cell size computed
        // above.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), intColumns2));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new ItemAdapter.RecyclerTouchListener(getApplicationContext(),
                recyclerView, new ItemTapListener()));


        YandexMetrica.reportEvent("ButtonActivity.initData");

        // The folder name must be present: onResume calls equals on it, and a null would throw.
        String nameFolderContent = getIntent().getStringExtra("nameFolder");
        folderContent = new AssetFolder(getAssets(), nameFolderContent);

        // Names saved under "nameRewardSave" are registered with UrlRegistry before the items are
        // built, so the premium check below already sees them.
        SharedPreferences saved_values = getSharedPreferences("Reward 1.0", Context.MODE_PRIVATE);
        if (saved_values.contains("nameRewardSave")) {
            Set<String> set = saved_values.getStringSet("nameRewardSave", new HashSet<String>());
            UrlRegistry.addUrls(set);
        }


        // Reward cards are spaced about half the folder's name count apart. ContentItem.nextIndex
        // is static and holds the name index at which the next card goes in, compared with i
        // rather than with the size of items.
        final int intRewardLocation = folderContent.names.length / 2;
        // The first card lands at a random index from 0 to min(8, n) inclusive; when that equals
        // n, no card is placed.
        ContentItem.nextIndex = new Random().nextInt(Math.min(8, folderContent.names.length) + 1);

        //Наполняю картинками
        for (int i = 0; i < folderContent.names.length; i++) {
            if (i != ContentItem.nextIndex) {
                //картинка папки: 00.png, иначе 00.jpg
                Uri uri = null;
                try {
                    String path = folderContent.folderName + "/" + folderContent.names[i];
                    // The first entry of the item's asset subfolder decides between 00.png and
                    // 00.jpg; an empty listing or an asset error leaves uri null.
                    if (folderContent.assetManager.list(path)[0].equals("00.png")) {
                        uri = Uri.parse("file:///android_asset/" + path + "/00.png");
                    } else {
                        uri = Uri.parse("file:///android_asset/" + path + "/00.jpg");
                    }
                } catch (Exception ignored) {}

                boolean isPremium = false;
                for (String premiumName : folderContent.premiumNames) {
                    if (folderContent.names[i].equals(premiumName)) {
                        isPremium = true;
                        break;
                    }
                }

                items.add(new ContentItem(folderContent.names[i],
                        uri,
                        folderContent.names[i],
                        isPremium,
                        folderContent.folderName.equals("coloring")
                        )
                );

                ContentItem added = items.get(items.size() - 1);
                // A premium item keeps that flag only while UrlRegistry.isNew returns true for its
                // name.
                if (added.isPremium) {
                    added.isPremium = UrlRegistry.isNew(added.name);
                }

            } else {
                //карточка награды, следующая ставится дальше по списку
                items.add(new ContentItem(R.drawable.reward_card));

                // Example with 20 names: intRewardLocation is 10, so a card at 5 moves the next
                // one to 15 to 18. The i-- then repeats the same name on the next pass so it is
                // not skipped.
                ContentItem.nextIndex = new Random().nextInt(4) + (intRewardLocation + ContentItem.nextIndex);
                i--;
            }
        }


        AdView mAdView = findViewById(R.id.adView);
        b.f.b.c.a.e adRequest = new b.f.b.c.a.e.a_2().a();
        mAdView.a(adRequest);

        // The interstitial is built once per activity creation, with its unit id from resources
        // and an InterstitialAdListener tied to this activity.
        interstitialAd = new k(this);
        interstitialAd.c(getResources().getString(R.string.interstitial_button_id));
        b.f.b.c.a.e adRequestInterstitial = new b.f.b.c.a.e.a_2().a();
        interstitialAd.a(adRequestInterstitial);
        interstitialAd.b(new InterstitialAdListener(this));

        rewardedAd = createRewardedAd(); //Здесь также загружаю

    }

    @Override
    public void onResume() {
        YandexMetrica.reportEvent("ButtonActivity.onResume");
        // Returning from an ad or a viewer lets a premium tap open the dialog again.
        rewardPending = false;
        SharedPreferences saved_values = getSharedPreferences("Reward 1.0", Context.MODE_PRIVATE);
        if (saved_values.contains("nameRewardSave")) {
            Set<String> set = saved_values.getStringSet("nameRewardSave", new HashSet<String>());
            UrlRegistry.addUrls(set);
        }

        // Flags only move from premium to free here: an item already free is never made premium
        // again.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isPremium) {
                items.get(i).isPremium = UrlRegistry.isNew(items.get(i).name);
            }
        }
        adapter.notifyDataSetChanged();

        // A new load task starts on every resume, chosen by the same folder name that onCreate
        // reads.
        if (getIntent().getStringExtra("nameFolder").equals("coloring")) {
            new ColoringLoadTask(items, adapter).execute();
        }
        else {
            new ImageLoadTask(items, adapter).execute();
        }
        super.onResume();
    }


    //Это функция загрузки рекламы с вознаграждением (ревард)
    public b.f.b.c.a.c0.a_2 createRewardedAd() {
        // The rewarded ad uses the unit id from resources; the callback sent with its request
        // ignores both of its events.
        b.f.b.c.a.c0.a_2 rewardedAd = new b.f.b.c.a.c0.a_2(this, getResources().getString(R.string.rewarded_id));

        b.f.b.c.a.c0.c_2 adCallback = new b.f.b.c.a.c0.c_2() {
            @Override
            public void b() {
            }

            @Override
            public void a(int errorCode) {
            }
        };

        b.f.b.c.a.e adRequest = new b.f.b.c.a.e.a_2().a();
        oi rewardedAdImpl = rewardedAd.a_6;
        jn2 requestData = adRequest.a;
        // A RemoteException while requesting is only logged, and the ad object is returned either
        // way, so GrantRewardClickListener checks whether it loaded before showing it.
        try {
            rewardedAdImpl.a.w4(jk2.a(rewardedAdImpl.b_4, requestData), new ri(adCallback));
        } catch (RemoteException e) {
            b.f.b.c.c.q.d_2.f3("#007 Could not call remote method.", e);
        }
        return rewardedAd;
    }


    public class GrantRewardClickListener implements
            DialogInterface.OnClickListener {
        public int position;

        public GrantRewardClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            try {
                // Waits one second before the loaded check; an interrupt just ends the wait early.
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {}

            oi rewardedAdImpl = rewardedAd.a_6;
            boolean isLoaded;
            try {
                isLoaded = rewardedAdImpl.a.W();
            } catch (RemoteException e) {
                b.f.b.c.c.q.d_2.f3("#007 Could not call remote method.", e);
                isLoaded = false;
            }

            // When loaded, a RewardCallback for the tapped position is registered through
            // ButtonActivityRewardListener before the ad is shown over this activity.
            // rewardPending stays set until onResume.
            if (isLoaded) {
                YandexMetrica.reportEvent("Вознаграждение: Да(" + items.get(position).name + ")");

                RewardCallback rewardCallback = new RewardCallback(position, folderContent);
                oi showingAd = rewardedAd.a_6;
                try {
                    showingAd.a.j5(new ButtonActivityRewardListener(rewardCallback));
                    showingAd.a.J4(new b.f.b.c.d.b_2<>(ButtonActivity.this));
                } catch (RemoteException e) {
                    b.f.b.c.c.q.d_2.f3("#007 Could not call remote method.", e);
                }
            } else {
                // When the ad has not loaded or the remote call failed, a toast is shown and
                // rewardPending is cleared so the item can be tapped again.
                Toast.makeText(ButtonActivity.this, R.string.toast,
                        Toast.LENGTH_LONG).show();
                rewardPending = false;
            }
        }
    }

    public class DeclineRewardClickListener implements
            DialogInterface.OnClickListener {
        public int position;

        public DeclineRewardClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            YandexMetrica.reportEvent("Вознаграждение: Нет(" + items.get(position).name + ")");

            // Closing the dialog and clearing rewardPending lets the next premium tap open a new
            // one.
            dialog.cancel();
            rewardPending = false;
        }
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing of its own is saved; items and ads are rebuilt in onCreate.
        super.onSaveInstanceState(outState);
    }

    /**
     * Carries the tapped position and this activity to ButtonActivityRewardListener.
     */
    public class RewardCallback extends b.f.b.c.a.c0.b_2 {
        public int position;
        public ButtonActivity activity = ButtonActivity.this;

        public RewardCallback(int position, AssetFolder folderContent) {
            this.position = position;
        }

    }

    public class ItemTapListener implements ItemAdapter.ItemTapCallback {
        @Override
        public void onTap(View view, int position) {
            ContentItem item = items.get(position);
            // Taps on resource items do nothing.
            if (item.isResource) {
                return;
            }
            if (item.isPremium) {
                // Only one reward dialog may be open at a time; further premium taps are ignored
                // until the flag is cleared.
                if (!rewardPending) {
                    rewardPending = true;
                    new AlertDialog.Builder(ButtonActivity.this)
                            .setTitle(R.string.reward_title)
                            .setMessage(R.string.reward_message)
                            .setPositiveButton(R.string.reward_yes, new GrantRewardClickListener(position))
                            .setNegativeButton(R.string.reward_no, new DeclineRewardClickListener(position))
                            .show();
                }
                return;
            }
            // counter counts down the free items still to open before an interstitial: it starts at 1,
            // so the first opening shows one, and restarts at maxInterstitialInterval after an interstitial
            // and after a rewarded ad. A due interstitial that has not loaded waits for the next opening.
            counter--;
            if (counter <= 0 && interstitialAd.isLoaded()) {
                interstitialAd.show();
                counter = maxInterstitialInterval;
            }
            Intent intent = new Intent();
            intent.setClass(ButtonActivity.this, item.coloring ? ColoringActivity.class : ImageActivity.class);
            // The item's folder name is passed under the same "nameFolder" key this activity reads
            // from its own intent.
            intent.putExtra("nameFolder", item.folderName);
            startActivity(intent);
        }
    }
}
