/*
 * Checks the slide-to-act gate. A drag has to begin on the slider's knob to complete. Completion
 * starts SantanaFirstHomes once. Bringing the screen back through stop and restart leaves the
 * slider not completed. The slide helper fakes a finger drag to the right edge, then lets 2000 ms
 * of looper time run.
 */
package com.prinovia.luansantana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ncorti.slidetoact.SlideToActView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SantanaKeySlidesTest {
    private static void slide(SlideToActView slider, float fromX) {
        // The events go straight to the slider, so x and y are in its own coordinates; y is its
        // vertical middle.
        float y = slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
        // Lets the slider's animation and any callback it posts run before the caller checks the
        // result.
        Screens.idleFor(2000);
    }

    @Test
    public void completingTheSlideOpensHomeAndComingBackResetsIt() {
        ActivityController<SantanaKeySlides> controller = Robolectric.buildActivity(SantanaKeySlides.class).setup();
        SantanaKeySlides screen = controller.get();
        SlideToActView slider = screen.findViewById(R.id.road_map_slider);

        // Starting at the right end, the width minus half the height, misses the knob, so the drag
        // is ignored and nothing is started.
        slide(slider, slider.getWidth() - slider.getHeight() / 2f);
        assertFalse(slider.isCompleted());
        assertNull(Screens.opened(screen));

        // Starting half a height in from the left lands on the knob; for example, a height of 150
        // gives x = 75.
        slide(slider, slider.getHeight() / 2f);
        assertTrue(slider.isCompleted());
        assertEquals(SantanaFirstHomes.class.getName(), Screens.opened(screen));
        // Reading a second time finds no further intent, which shows that completion started
        // exactly one screen.
        assertNull(Screens.opened(screen));

        // Walks the screen through stop and restart, as on returning from the home screen; the
        // slider is expected to be reset on the way back.
        controller.pause().stop().restart().start().resume();
        Screens.idleFor(2000);
        assertFalse(slider.isCompleted());
    }
}
