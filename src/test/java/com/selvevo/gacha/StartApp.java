/*
 * Builds the launcher activity with Robolectric, draws its window's decor view into an ARGB bitmap
 * and saves that as a PNG, so a test run leaves a picture of the first screen. Native graphics
 * mode makes the drawing produce real pixels. setup runs the activity through resume and makes it
 * visible, which gives the decor view the size the bitmap needs.
 */
package com.selvevo.gacha;

import android.graphics.Bitmap;
import android.view.View;

import com.selvevo.gacha.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the manifest's launcher activity and writes a PNG of its screen to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        View screen = Robolectric.buildActivity(LauncherActivity.class).setup().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // The screen system property, when set, replaces the default output path.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
