/*
 * Tests the photo viewer on the "city" set, with helpers that open an activity from a gallery
 * button, wait for background work and compare colours within a tolerance. at ties a page index to
 * the counter text, the visible arrows and the centre colour of the matching asset. The walk test
 * checks this after each arrow press and after recreation. The other tests cover how PageUrls
 * builds asset and remote URLs, and when the scale-down transformation resizes a picture.
 */
package com.selvevo.gacha.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.fill.PageUrls;

import com.selvevo.gacha.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** The picture viewer on the "city" set (pages 01, 02, 00), its page URLs and its scaling. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewerTest {
    /**
     * Takes the first item whose name matches. The loop has no bound of its own, so name must be
     * in the gallery. The tap goes in with a null view, and the controller AppRun.next gives for
     * type is returned.
     */
    static <T extends Activity> ActivityController<T> open(int button, String name, Class<T> type) {
        ButtonActivity gallery = AppRun.launch(button, ButtonActivity.class).get();
        int position = 0;
        while (!name.equals(gallery.items.get(position).name)) position++;
        gallery.new ItemTapListener().onTap(null, position);
        return AppRun.next(gallery, type);
    }

    /** Returns when the pool has run all earlier tasks, and the main looper what they posted. */
    static void drain(Executor pool, int threads) {
        // Each task counts down and then waits for the others, so the count reaches zero only
        // while all of them are running at once. When threads equals the pool's thread count,
        // every thread has by then finished the tasks queued before. Example: ColoringTest passes
        // 1 for the serial AsyncTask executor and 2 for the loader pool. The 10-second cap stops
        // the tasks from holding threads forever if one never starts.
        CountDownLatch all = new CountDownLatch(threads);
        for (int i = 0; i < threads; i++) {
            pool.execute(() -> {
                all.countDown();
                try {
                    all.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            });
        }
        AppRun.until(() -> all.getCount() == 0);
    }

    static void near(int expected, int actual) {
        // Compares blue, green, red and alpha in turn (shifts 0, 8, 16, 24), each within 12.
        // Example: expected 0xFFE53935 against actual 0xFFE23B35 differs by 3 in red and 2 in
        // green, so it passes.
        for (int shift = 0; shift < 32; shift += 8) assertEquals(expected >> shift & 255, actual >> shift & 255, 12);
    }

    static int centre(Bitmap bitmap) {
        // Integer halves pick the middle: a 5 by 3 bitmap gives pixel (2, 1).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Once loaded: the counter, the arrows and the page's colour mid-view. */
    static void at(ImageActivity a, int page) throws Exception {
        // Drains the loader pool first, so the page load and its display are done before anything
        // is read.
        drain(b.b.a.h.executor, 2);
        // page is zero-based and the counter is one-based out of 3, so page 2 shows "3/3".
        assertEquals((page + 1) + "/3", a.counterText.getText().toString());
        // The previous arrow is hidden only on the first page, and next only on the last.
        assertEquals(page == 0 ? View.INVISIBLE : View.VISIBLE, a.previousButton.getVisibility());
        assertEquals(page == 2 ? View.INVISIBLE : View.VISIBLE, a.nextButton.getVisibility());
        // The expected files follow the set's page order 01, 02, 00, which pageUrls checks too.
        // The shown drawable is compared at its centre with near because its pixels need not match
        // the asset exactly.
        String file = "content/city/" + new String[]{"01", "02", "00"}[page] + ".jpg";
        near(centre(BitmapFactory.decodeStream(a.getAssets().open(file))),
                centre(((BitmapDrawable) a.photoView.getDrawable()).getBitmap()));
    }

    @Test
    public void walksTheSetAndKeepsThePage() throws Exception {
        ActivityController<ImageActivity> controller = open(1, "city", ImageActivity.class);
        ImageActivity a = controller.get();
        at(a, 0);
        a.nextButton.performClick();
        at(a, 1);
        a.nextButton.performClick();
        at(a, 2);
        // Next on the last page stays on page 2.
        a.nextButton.performClick();
        at(a, 2);
        a.previousButton.performClick();
        at(a, 1);
        a.previousButton.performClick();
        at(a, 0);
        a.nextButton.performClick();
        // Recreation must keep page 1, the page shown before it.
        at(controller.recreate().get(), 1);
    }

    @Test
    public void pageUrls() {
        PageUrls local = new PageUrls(RuntimeEnvironment.getApplication().getAssets(), "city");
        String dir = "file:///android_asset/content/city/";
        assertEquals(3, local.pageCount);
        assertArrayEquals(new String[]{dir + "01.jpg", dir + "02.jpg", dir + "00.jpg"}, local.pageUrls);
        // With no assets, the name is split on ';'. The second field names the remote folder and
        // the fields after it become its pages, in order; the first field does not appear in the
        // URLs.
        PageUrls remote = new PageUrls(null, "x;cat;a.jpg;b.jpg");
        dir = "https://cdn.example/G_LIfe/new0804/Content/cat/";
        assertEquals(2, remote.pageCount);
        assertArrayEquals(new String[]{dir + "a.jpg", dir + "b.jpg"}, remote.pageUrls);
        // A set with no asset folder gives zero pages and a null array, not an empty one.
        PageUrls missing = new PageUrls(RuntimeEnvironment.getApplication().getAssets(), "nothing");
        assertEquals(0, missing.pageCount);
        assertNull(missing.pageUrls);
    }

    @Test
    public void scaleDownShrinksOnlyLargerPictures() {
        ImageActivity.ScaleDownTransformation scale = new ImageActivity().new ScaleDownTransformation();
        Bitmap small = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        // A picture within the bounds comes back as the same object.
        assertSame(small, scale.c(null, small, 300, 300));
        // 600x800 against 300x300: 300/800 = 0.375 is the smaller ratio, and 600 × 0.375 = 225
        // gives 225 by 300 with the aspect kept.
        Bitmap large = scale.c(null, Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888), 300, 300);
        assertEquals(225, large.getWidth());
        assertEquals(300, large.getHeight());
    }
}
