/*
 * Opens ButtonActivity, through the launcher or directly, and checks the grid it fills from an
 * asset folder. It covers the locks drawn from premium names, saved rewards and UrlRegistry, the
 * taps that open screens, the interstitial count and the rewarded-unlock dialog. Helpers lay the
 * grid out tall, send real touch events and run the main looper, so posted work finishes before
 * each assertion.
 */
package com.selvevo.gacha;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static com.selvevo.gacha.AppRun.launch;
import static com.selvevo.gacha.AppRun.next;
import static com.selvevo.gacha.AppRun.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ContentItem;
import app.fill.UrlRegistry;
import art.gallery.app.adapter.ItemAdapter;
import com.google.android.gms.ads.AdView;
import com.selvevo.gacha.activity.ButtonActivity;
import com.selvevo.gacha.activity.ColoringActivity;
import com.selvevo.gacha.activity.ImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The grid of an asset folder, opening its items with interstitials and the rewarded unlock. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void clear() {
        // UrlRegistry.urls is static and outlives a test, so each test starts with it empty.
        UrlRegistry.urls.clear();
    }

    static Set<String> saved() {
        // Reads the preferences file and key where unlocked names end up after a reward; when the
        // key is missing, the result is an empty set.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Reward 1.0", 0)
                .getStringSet("nameRewardSave", Collections.emptySet());
    }

    static void save(String... names) {
        // commit writes synchronously, so an activity built afterwards already sees these names.
        RuntimeEnvironment.getApplication().getSharedPreferences("Reward 1.0", 0).edit()
                .putStringSet("nameRewardSave", new HashSet<>(Arrays.asList(names))).commit();
    }

    static int pos(ButtonActivity a, String name) {
        for (int i = 0; i < a.items.size(); i++) {
            // A null name finds the first reward card; an unknown name fails the test.
            if (name == null ? a.items.get(i).isResource : name.equals(a.items.get(i).name)) return i;
        }
        throw new AssertionError(name);
    }

    /** The cell at a position, after a layout of the grid tall enough for every cell. */
    static View cell(ButtonActivity a, int position) {
        RecyclerView grid = a.findViewById(R.id.recycler_view);
        // A height of 3000 pixels makes the grid lay out every cell, so findViewByPosition returns
        // a view for any position.
        grid.measure(makeMeasureSpec(grid.getWidth(), EXACTLY), makeMeasureSpec(3000, EXACTLY));
        grid.layout(0, 0, grid.getWidth(), 3000);
        return grid.getLayoutManager().findViewByPosition(position);
    }

    static int lock(ButtonActivity a, int position) {
        View cell = cell(a, position);
        return ((ItemAdapter.Holder) ((RecyclerView) cell.getParent()).getChildViewHolder(cell)).lock.getVisibility();
    }

    static void tap(ButtonActivity a, int position) {
        View cell = cell(a, position);
        // The touch lands at the cell's centre, in the grid's coordinates, where the grid's touch
        // listener finds this cell.
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        ((View) cell.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) cell.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs whatever the tap posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fill rules: names in order, reward cards first at 0..min(8, n) names, then n/2..n/2+3 names apart. */
    static void checkFill(ButtonActivity a) {
        String[] names = a.folderContent.names;
        // named counts the names seen so far, and card holds that count at the last reward card,
        // so gaps are measured in names.
        int n = names.length, named = 0, card = -1;
        for (ContentItem item : a.items) {
            if (item.isResource) {
                // With 9 names, the first card must come after at most 8 names, and each later
                // card 4 to 7 names after the previous one, since 9 / 2 is 4.
                assertTrue(card < 0 ? named <= Math.min(8, n) : named - card >= n / 2 && named - card <= n / 2 + 3);
                card = named;
            } else {
                assertEquals(names[named++], item.name);
                assertEquals(item.name, item.folderName);
                assertEquals(a.folderContent.folderName.equals("coloring"), item.coloring);
                // An item is premium only when it is listed in premiumNames and is not already in
                // UrlRegistry.urls.
                assertEquals(Arrays.asList(a.folderContent.premiumNames).contains(item.name)
                        && !UrlRegistry.urls.contains(item.name), item.isPremium);
            }
        }
        // Every name appears once, in folder order, and at least one card is present.
        assertEquals(n, named);
        assertTrue(card >= 0);
    }

    @Test
    public void gridFromLauncherShowsThumbnailsLocksAndBanner() {
        // kite is saved as unlocked before the launch, so it must start without a lock while
        // flower keeps one.
        save("kite");
        ActivityController<ButtonActivity> run = launch(0, ButtonActivity.class);
        ButtonActivity a = run.get();
        assertEquals("coloring", a.folderContent.folderName);
        assertEquals(9, a.folderContent.names.length);
        checkFill(a);
        // The thumbnails arrive from a background task; the count is 9, one per name, because
        // reward cards get none.
        until(() -> a.adapter.thumbnails.size() == 9);
        for (int i = 0; i < a.items.size(); i++) {
            ContentItem item = a.items.get(i);
            assertEquals(item.isPremium ? View.VISIBLE : View.GONE, lock(a, i));
            if (item.isResource) continue;
            assertTrue(item.uri.toString().endsWith("/coloring/" + item.name + "/00.png"));
            assertTrue(a.adapter.thumbnails.get(item).getWidth() <= ContentItem.maxWidth);
            assertTrue(a.adapter.thumbnails.get(item).getHeight() <= ContentItem.maxHeight);
        }
        assertTrue(a.items.get(pos(a, "flower")).isPremium);
        assertFalse(a.items.get(pos(a, "kite")).isPremium);
        // The banner must have received a request by the end of setup.
        assertNotNull(((AdView) a.findViewById(R.id.adView)).request);
        save("kite", "flower");
        // Pausing and resuming reads the saved names again, so flower loses its premium flag
        // without a new activity.
        run.pause().resume();
        assertFalse(a.items.get(pos(a, "flower")).isPremium);
    }

    @Test
    public void fillRulesHoldForEveryDraw() {
        // With night in the registry, any item of that name must come out not premium in every
        // build.
        UrlRegistry.urls.add("night");
        // Twenty builds alternate between coloring and content, so the fill rules are checked on
        // many separate fills of both folders.
        for (int k = 0; k < 20; k++) {
            String folder = k % 2 == 0 ? "coloring" : "content";
            checkFill(Robolectric.buildActivity(ButtonActivity.class,
                    new Intent().putExtra("nameFolder", folder)).create().get());
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeThumbnailsFitTheirColumn() {
        ButtonActivity a = launch(1, ButtonActivity.class).get();
        View cell = cell(a, 0);
        // In landscape, the fixed thumbnail width plus the cell padding must still fit inside the
        // cell.
        assertTrue(ContentItem.maxWidth + cell.getPaddingLeft() + cell.getPaddingRight() <= cell.getWidth());
    }

    @Test
    public void tapOpensColoringOrImageScreenAndRewardCardNothing() {
        ButtonActivity a = launch(0, ButtonActivity.class).get();
        tap(a, pos(a, null));
        // A tap on a reward card starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(a, pos(a, "cat"));
        // The tapped name travels to the opened screen as nameFolder: coloring items open
        // ColoringActivity, content items open ImageActivity.
        assertEquals("cat", next(a, ColoringActivity.class).getIntent().getStringExtra("nameFolder"));
        ButtonActivity b = launch(1, ButtonActivity.class).get();
        tap(b, pos(b, "sea"));
        assertEquals("sea", next(b, ImageActivity.class).getIntent().getStringExtra("nameFolder"));
    }

    @Test
    public void interstitialFirstThenEveryIntervalWaitingForLoad() {
        ButtonActivity a = launch(1, ButtonActivity.class).get();
        assertEquals(3, a.maxInterstitialInterval);
        // With an interval of 3, the first tap shows an ad and then every third tap does, so taps
        // 1, 4 and 7 raise the count.
        int[] shown = {1, 1, 1, 2, 2, 2, 3, 3, 3};
        for (int expected : shown) {
            tap(a, pos(a, "city"));
            assertEquals(expected, a.interstitialAd.shown);
            assertTrue(a.interstitialAd.isLoaded());
        }
        // Tap 10 is due, but with the ad not loaded nothing is shown. The next tap, once the ad is
        // loaded, shows it, so a due ad waits for loading rather than being skipped.
        a.interstitialAd.loaded = false;
        tap(a, pos(a, "city"));
        assertEquals(3, a.interstitialAd.shown);
        a.interstitialAd.loaded = true;
        tap(a, pos(a, "city"));
        assertEquals(4, a.interstitialAd.shown);
    }

    @Test
    public void rewardDialogDeclineAndNotLoaded() {
        ButtonActivity a = launch(0, ButtonActivity.class).get();
        int flower = pos(a, "flower");
        tap(a, flower);
        AlertDialog first = dialog();
        assertTrue(first.isShowing() && a.rewardPending);
        tap(a, flower);
        // A second tap while the reward is pending must reuse the open dialog instead of stacking
        // another.
        assertSame(first, dialog());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(first.isShowing() || a.rewardPending);
        tap(a, flower);
        assertTrue(dialog() != first && dialog().isShowing());
        // Accepting while the rewarded ad is not loaded shows the toast, leaves the item locked
        // and starts nothing.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        assertFalse(a.rewardPending);
        assertTrue(a.items.get(flower).isPremium);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void rewardEarnedUnlocksSavesAndOpens() {
        ButtonActivity a = launch(0, ButtonActivity.class).get();
        // With the rewarded ad loaded and set to reward, the positive button earns the reward.
        a.rewardedAd.a_6.loaded = true;
        a.rewardedAd.a_6.rewards = true;
        tap(a, pos(a, "kite"));
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(a.items.get(pos(a, "kite")).isPremium);
        assertEquals(View.GONE, lock(a, pos(a, "kite")));
        assertTrue(UrlRegistry.urls.contains("kite"));
        assertTrue(saved().contains("kite"));
        // Earning a reward also sets counter to maxInterstitialInterval, and the item opens right
        // away.
        assertEquals(a.maxInterstitialInterval, a.counter);
        assertEquals("kite", next(a, ColoringActivity.class).getIntent().getStringExtra("nameFolder"));
    }

    @Test
    public void rewardedAdClosedWithoutRewardUnlocksNothing() {
        ButtonActivity a = launch(1, ButtonActivity.class).get();
        // The ad is loaded but gives no reward, so closing it must unlock nothing, save nothing
        // and open nothing.
        a.rewardedAd.a_6.loaded = true;
        tap(a, pos(a, "space"));
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(a.rewardPending);
        assertTrue(a.items.get(pos(a, "space")).isPremium);
        assertTrue(UrlRegistry.urls.isEmpty() && saved().isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
