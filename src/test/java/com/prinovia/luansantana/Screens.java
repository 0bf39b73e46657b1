package com.prinovia.luansantana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * What the tests ask of a screen: opening it, its assets, the screen that it opened
 * last, taps, Back, and the passing of
 * time and of background work.
 */
public final class Screens {
    private Screens() {
    }

    /** Opens that screen with that intent and brings it to the front. */
    public static Activity show(Class<?> screen, Intent intent) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /** The whole text of that asset. */
    public static String asset(Context context, String name) throws IOException {
        try (InputStream asset = context.getAssets().open(name)) {
            return new Scanner(asset, "UTF-8").useDelimiter("\\A").next();
        }
    }

    public static String opened(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Each button, clicked in turn, opens the screen at the same place. */
    public static void assertButtonsOpen(Activity screen, int[] buttons, Class<?>... screens) {
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), opened(screen));
        }
    }

    /** A finger's tap in the middle of the row at that position. */
    public static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(0);
    }

    public static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Lets the main looper run while the app's background work comes to pass, for 10 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int waited = 0; !condition.getAsBoolean(); waited += 50) {
            assertTrue("timed out", waited < 10000);
            Thread.sleep(50);
            idleFor(0);
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
