/*
 * Static helpers that drive Robolectric activities the way a user would. launch taps a launcher
 * button, next builds the activity that the tap started, and until pumps the main looper while
 * background work finishes.
 */
package com.selvevo.gacha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.selvevo.gacha.activity.LauncherActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Test helpers: start the app from its launcher and follow it, waiting for its background work. */
public final class AppRun {

    /** Runs the main looper until the condition holds, while loads finish on their own threads. */
    public static void until(BooleanSupplier condition) {
        // The deadline is ten seconds from now; past it the wait fails instead of hanging the
        // test.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs what background tasks posted to the main thread, such as AsyncTask
            // results, and the short sleep gives their worker threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs anything posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the last one opened. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent, or one for another class, fails with what was actually started.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The launcher, and the screen its button (0 coloring pages, 1 picture sets) opens. */
    public static <T extends Activity> ActivityController<T> launch(int button, Class<T> type) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The content view's first child is the launcher's button column, and button indexes its
        // children.
        ViewGroup buttons = (ViewGroup) launcher.findViewById(android.R.id.content);
        ((ViewGroup) buttons.getChildAt(0)).getChildAt(button).performClick();
        return next(launcher, type);
    }
}
