/*
 * Drives the coloring screen on the "ball" page. It opens the page through the gallery, taps
 * palette buttons and page pixels with real touch events, then reads either the activity's
 * coloredBitmap or what the image view actually draws. The helpers depend on order: ready waits
 * for the view to finish loading, and every click or fill drains the serial AsyncTask executor so
 * the work and its redraw are done before any assertion. floodFillRules instead runs
 * FloodFillTask's background step directly on tiny bitmaps, to pin down which lines stop a fill
 * and when a step is recorded.
 */
package com.selvevo.gacha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;

import app.fill.FillStep;
import app.fill.FloodFillTask;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.selvevo.gacha.AppRun;
import com.selvevo.gacha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.Stack;
import java.util.concurrent.CountDownLatch;

/** Coloring the "ball" page, white inside (240, 240) and outside (10, 10) a dark ring through (48, 240). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColoringTest {
    /**
     * These must equal the palette colours of button_colors1 and button_colors6, because the tests
     * compare filled pixels with them exactly.
     */
    static final int RED = 0xFFE53935, BLUE = 0xFF1E88E5;

    /**
     * Tests call this before touching the page, since tap positions and shown pixels depend on the
     * view having its image and scale.
     */
    static ColoringActivity ready(ActivityController<ColoringActivity> controller) {
        ColoringActivity a = controller.get();
        AppRun.until(() -> view(a) != null && view(a).isReady());
        return a;
    }

    /**
     * Opens gallery button 0, taps its "ball" item and returns the controller of the
     * ColoringActivity that comes next.
     */
    static ActivityController<ColoringActivity> open() {
        return ImageViewerTest.open(0, "ball", ColoringActivity.class);
    }

    /**
     * getChildAt gives null while bigImageView has no child yet, which is the case that ready and
     * the restart test wait out.
     */
    static SubsamplingScaleImageView view(ColoringActivity a) {
        return (SubsamplingScaleImageView) a.bigImageView.getChildAt(0);
    }

    /** Clicks, then waits for the fills (serial AsyncTasks) to finish and show. */
    static void click(ColoringActivity a, int id) {
        a.findViewById(id).performClick();
        // A single drain task on the serial executor can only run after every AsyncTask queued
        // before it, so once it has run, the clicked action's fill or undo work is finished.
        ImageViewerTest.drain(AsyncTask.SERIAL_EXECUTOR, 1);
    }

    /** Picks the palette colour, taps the page's pixel (x, y) and waits out the double-tap timeout. */
    static void fill(ColoringActivity a, int button, int x, int y) {
        a.findViewById(button).performClick();
        // The mapping uses the view's current zoom and pan, so the tap lands on page pixel (x, y)
        // at any scale.
        PointF p = view(a).sourceToViewCoord(x, y);
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and one point, which makes a tap with no movement and no
        // hold.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view(a).dispatchTouchEvent(MotionEvent.obtain(now, now, action, p.x, p.y, 0));
        }
        // Moving the main looper's clock on by one second delivers the delayed messages the tap
        // left pending, so the tap's handling and the fill it queues happen before the drain
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ImageViewerTest.drain(AsyncTask.SERIAL_EXECUTOR, 1);
    }

    /** The colour the view shows at the page's pixel (x, y). */
    static int shown(ColoringActivity a, int x, int y) {
        // Draws the whole view into a fresh bitmap, so the colour read is what the view renders
        // after scaling and redraw, not coloredBitmap. The view coordinate is truncated to a whole
        // pixel.
        Bitmap screen = Bitmap.createBitmap(view(a).getWidth(), view(a).getHeight(), Bitmap.Config.ARGB_8888);
        view(a).draw(new Canvas(screen));
        PointF p = view(a).sourceToViewCoord(x, y);
        return screen.getPixel((int) p.x, (int) p.y);
    }

    /** Holds both loader threads, so loads started after this wait until the latch is released. */
    static CountDownLatch hold() {
        CountDownLatch release = new CountDownLatch(1);
        // Each task blocks on the same latch; an interrupt ends it early through the ignored
        // exception. Two tasks match the 2 that at passes to drain for this same executor.
        for (int i = 0; i < 2; i++) b.b.a.h.executor.execute(() -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        });
        return release;
    }

    static boolean light(int color) {
        // Counts a pixel as light only when every channel is above 200, so white passes and a dark
        // ring pixel fails; filled colours are compared exactly instead.
        return Color.red(color) > 200 && Color.green(color) > 200 && Color.blue(color) > 200;
    }

    @Test
    public void tapFillsTheRegionWithThePaletteColour() {
        ColoringActivity a = ready(open());
        // Blue from a tap at (240, 240) inside the ring must tint colorButton and show on screen,
        // while the outside at (10, 10) stays light.
        fill(a, R.id.button_colors6, 240, 240);
        assertEquals(BLUE, a.colorButton.getBackgroundTintList().getDefaultColor());
        assertEquals(BLUE, shown(a, 240, 240));
        assertTrue(light(a.coloredBitmap.getPixel(10, 10)));
        // The outer fill from (10, 10) reaches the far corner (470, 470) but crosses neither the
        // ring, which stays dark at (48, 240), nor the blue inside.
        fill(a, R.id.button_colors1, 10, 10);
        assertEquals(RED, a.coloredBitmap.getPixel(470, 470));
        assertEquals(BLUE, a.coloredBitmap.getPixel(240, 240));
        assertFalse(light(a.coloredBitmap.getPixel(48, 240)));
    }

    @Test
    public void undoGivesBackColoursStepByStep() {
        // Three fills: two inside, then one outside. Each button3 click must take back only the
        // latest one, in reverse order, until undoStack is empty.
        ColoringActivity a = ready(open());
        fill(a, R.id.button_colors6, 240, 240);
        fill(a, R.id.button_colors1, 240, 240);
        fill(a, R.id.button_colors6, 10, 10);
        click(a, R.id.button3);
        assertTrue(light(a.coloredBitmap.getPixel(10, 10)));
        assertEquals(RED, a.coloredBitmap.getPixel(240, 240));
        click(a, R.id.button3);
        // This undo is checked on screen, which shows the view redraws after an undo and not only
        // that coloredBitmap changed.
        assertEquals(BLUE, shown(a, 240, 240));
        click(a, R.id.button3);
        assertTrue(light(shown(a, 240, 240)));
        assertTrue(a.undoStack.empty());
    }

    @Test
    public void restartShowsTheOriginal() {
        // first occupies the loader threads while open queues its work, and page is queued behind
        // that work. Releasing first lets the earlier tasks run, then page's two tasks take both
        // threads, so loads started after that must wait.
        CountDownLatch first = hold();
        ActivityController<ColoringActivity> c = open();
        CountDownLatch page = hold();
        first.countDown();
        ColoringActivity a = c.get();
        try {
            // The view is up and the page is still loading.
            AppRun.until(() -> view(a) != null);
            click(a, R.id.imageButton2);
            // A restart while no page bitmap exists must leave coloredBitmap null.
            assertNull(a.coloredBitmap);
        } finally {
            // Released in finally so the held tasks end even when an assertion above fails.
            page.countDown();
        }
        ready(c);
        fill(a, R.id.button_colors6, 240, 240);
        click(a, R.id.imageButton2);
        // After a restart, coloredBitmap must be a separate bitmap with the original's pixels, so
        // later fills cannot alter originalBitmap; the inside shows light again.
        assertTrue(a.coloredBitmap != a.originalBitmap && a.coloredBitmap.sameAs(a.originalBitmap));
        assertTrue(light(shown(a, 240, 240)));
    }

    @Test
    public void saveWritesTheColouredJpeg() throws Exception {
        ColoringActivity a = ready(open());
        // With coloredBitmap null, a save must not write ball.jpg; the loaded bitmap is put back
        // before the real saves.
        File file = new File(a.getCacheDir(), "ball.jpg");
        Bitmap loaded = a.coloredBitmap;
        a.coloredBitmap = null;
        click(a, R.id.imageButton);
        assertFalse(file.exists());
        a.coloredBitmap = loaded;
        // MediaStore's insert gets .../media/1 from Robolectric: its image goes to this stream.
        ByteArrayOutputStream media = new ByteArrayOutputStream();
        shadowOf(a.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), media);
        fill(a, R.id.button_colors1, 240, 240);
        click(a, R.id.imageButton);
        // JPEG is lossy, so saved pixels are checked with near's tolerance rather than exactly.
        ImageViewerTest.near(RED, BitmapFactory.decodeStream(new FileInputStream(file)).getPixel(240, 240));
        // The toast's text must be the save string.
        assertEquals(a.getString(R.string.save), ShadowToast.getTextOfLatestToast());
        ImageViewerTest.near(RED, BitmapFactory.decodeByteArray(media.toByteArray(), 0, media.size()).getPixel(240, 240));
        file.delete();
        // After the cache file is deleted, a save with the storage permission granted must write
        // it again.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, R.id.imageButton);
        ImageViewerTest.near(RED, BitmapFactory.decodeStream(new FileInputStream(file)).getPixel(240, 240));
    }

    @Test
    public void rotationKeepsTheColouring() {
        ActivityController<ColoringActivity> c = open();
        fill(ready(c), R.id.button_colors6, 240, 240);
        // recreate builds a new activity on the same controller; once it has loaded, the inside
        // must still show the blue painted before.
        ColoringActivity a = ready(c.recreate());
        assertEquals(BLUE, shown(a, 240, 240));
    }

    /** 8x6 white, a line of that colour down column 4, filled red from (x, y) where target is matched. */
    static Bitmap floodFill(int line, int target, int x, int y, Stack<FillStep> steps) {
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int row = 0; row < 6; row++) bitmap.setPixel(4, row, line);
        // doInBackground runs on the test thread, so the fill completes synchronously with no
        // executor involved. The same bitmap goes in both bitmap positions, and steps collects
        // what the task records.
        new FloodFillTask(bitmap, x, y, target, RED,
                new SubsamplingScaleImageView(RuntimeEnvironment.getApplication()), bitmap, steps).doInBackground();
        return bitmap;
    }

    @Test
    public void floodFillRules() {
        Stack<FillStep> steps = new Stack<>();
        int dark = Color.rgb(199, 199, 199);
        // Seed (4, 2) on the 199 grey line with that grey as target: the pixel below stays grey
        // and no step is pushed.
        assertEquals(dark, floodFill(dark, dark, 4, 2, steps).getPixel(4, 3));
        assertTrue(steps.empty());
        int outline = Color.rgb(74, 74, 74);
        // Seed on the 74 grey line with white as target: neither the line nor the white side at
        // (6, 1) changes, and no step is pushed.
        Bitmap unmatched = floodFill(outline, Color.WHITE, 4, 2, steps);
        assertEquals(outline, unmatched.getPixel(4, 2));
        assertEquals(Color.WHITE, unmatched.getPixel(6, 1));
        assertTrue(steps.empty());
        // Seed (1, 1) on the left: the fill reaches (3, 5), the 74 grey line keeps it from (5, 1),
        // and the latest pushed step holds white.
        Bitmap blocked = floodFill(outline, Color.WHITE, 1, 1, steps);
        assertEquals(RED, blocked.getPixel(3, 5));
        assertEquals(Color.WHITE, blocked.getPixel(5, 1));
        assertEquals(Color.WHITE, steps.pop().color);
        // A 75 grey line does not stop the fill: seeded at (6, 4), it paints (1, 1) on the left
        // and (7, 5) on the right.
        Bitmap crossed = floodFill(Color.rgb(75, 75, 75), Color.WHITE, 6, 4, steps);
        assertEquals(RED, crossed.getPixel(1, 1));
        assertEquals(RED, crossed.getPixel(7, 5));
    }
}
