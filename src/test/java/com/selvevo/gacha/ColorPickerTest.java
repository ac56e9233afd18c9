/*
 * Reaches a coloring page through the launcher and a free gallery item, then drives the colour
 * dialog with real touches and typing. Colours are read back from the wheel, the hex field, the
 * preview and the paint. Native graphics mode lets the test draw the dialog and read real pixels,
 * and a separate test checks RingDrawable's pixels directly.
 */
package com.selvevo.gacha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.selvevo.gacha.activity.ButtonActivity;
import com.selvevo.gacha.activity.ColoringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.RingDrawable;

/** The colour button's picker on a coloring page opened from the launcher, and the ring swatch it draws with. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPickerTest {

    /**
     * A depth-first search that returns the first view of the type, the root included, or null
     * when there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
            T found = find(((ViewGroup) view).getChildAt(n), type);
            if (found != null) return found;
        }
        return null;
    }

    static String hex(int color) {
        // Alpha is masked off and six upper-case hex digits are kept, so 0xFF2E7D32 gives #2E7D32.
        return String.format("#%06X", color & 0xFFFFFF);
    }

    /** Opens the picker from the colour button: returns the dialog's view. */
    static View openPicker(ColoringActivity coloring) {
        coloring.colorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's decor view holds the wheel, the hex field and the preview.
        return ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
    }

    /** Opens the picker, checks it shows the paint's colour, touches a dot of the wheel: returns the colour shown there. */
    static int touchWheel(ColoringActivity coloring) {
        View shown = openPicker(coloring);
        b.d.a.c_2 wheel = find(shown, b.d.a.c_2.class);
        EditText field = find(shown, EditText.class);
        assertEquals(coloring.paint.getColor(), wheel.getSelectedColor());
        assertEquals(hex(coloring.paint.getColor()), field.getText().toString());
        // The dialog is drawn into a bitmap so that the colour under the touch point can be read
        // as it appears on screen.
        Bitmap screen = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(screen));
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        // the dot of the 8th ring of 12 on the left, hue 180
        float half = Math.min(wheel.getWidth(), wheel.getHeight()) / 2f, x = half - 8 * half / 12;
        // With a wheel 600 pixels wide, half is 300 and x is 300 - 8 * 300 / 12 = 100. The pixel
        // read is therefore 100 right of the wheel's left edge, on its centre line, offset by the
        // wheel's window position.
        int touched = screen.getPixel(at[0] + (int) x, at[1] + (int) half);
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, half, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, half, 0));
        // Touching must write the colour under the finger into the field.
        assertEquals(hex(touched), field.getText().toString());
        return touched;
    }

    static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void okAppliesTheTouchedOrTypedColourCancelKeepsTheOld() {
        ButtonActivity gallery = AppRun.launch(0, ButtonActivity.class).get();
        // The first item that is neither a reward card nor premium opens straight away, without
        // the reward dialog.
        int position = 0;
        while (gallery.items.get(position).isResource || gallery.items.get(position).isPremium) position++;
        gallery.new ItemTapListener().onTap(null, position);
        ColoringActivity coloring = AppRun.next(gallery, ColoringActivity.class).get();
        int old = coloring.paint.getColor();

        touchWheel(coloring);
        // Cancel must leave both the paint and the button tint at the old colour.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(old, coloring.paint.getColor());
        assertEquals(old, ViewCompat.getBackgroundTintList(coloring.colorButton).getDefaultColor());

        int touched = touchWheel(coloring);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(touched, coloring.paint.getColor());
        assertEquals(touched, ViewCompat.getBackgroundTintList(coloring.colorButton).getDefaultColor());

        // a half-typed colour changes nothing; a whole one is selected, the field kept as typed, and OK applies it
        View shown = openPicker(coloring);
        b.d.a.c_2 wheel = find(shown, b.d.a.c_2.class);
        EditText field = find(shown, EditText.class);
        field.setText("#2e7");
        // The text #2e7 must not select anything, so the wheel still holds the colour applied a
        // step earlier.
        assertEquals(touched, wheel.getSelectedColor());
        field.setText("#2e7d32");
        // The field keeps the lower-case text as typed, while the wheel, the lightness slider and
        // the preview all hold 0xFF2E7D32, with full alpha added.
        assertEquals("#2e7d32", field.getText().toString());
        assertEquals(0xFF2E7D32, wheel.getSelectedColor());
        assertEquals(0xFF2E7D32, wheel.lightnessSlider.color);
        ImageView preview = shown.findViewById(b.d.a.h.image_preview);
        assertEquals(0xFF2E7D32, ((ColorDrawable) preview.getDrawable()).getColor());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xFF2E7D32, coloring.paint.getColor());
        assertEquals(0xFF2E7D32, ViewCompat.getBackgroundTintList(coloring.colorButton).getDefaultColor());
    }

    @Test
    public void ringDrawableDrawsTheColourInsideAGreyRing() {
        Bitmap swatch = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        new RingDrawable(0xFF3366CC).draw(new Canvas(swatch));
        // width 80: fill to radius 35, ring from 32.5 to 37.5
        assertEquals(0xFF3366CC, swatch.getPixel(40, 40));
        // Distance 30 lies inside the fill and inside the ring's inner edge at 32.5.
        assertEquals(0xFF3366CC, swatch.getPixel(40 + 30, 40));
        // Distance 35 lies in the ring, which covers the fill's outer band with grey.
        assertEquals(0xFF9E9E9E, swatch.getPixel(40 + 35, 40));
        // Straight up, distance 36 is still within the ring.
        assertEquals(0xFF9E9E9E, swatch.getPixel(40, 40 - 36));
        // The corner is about 55 from the centre, beyond 37.5, so it stays transparent.
        assertEquals(0, swatch.getPixel(1, 1));
    }
}
