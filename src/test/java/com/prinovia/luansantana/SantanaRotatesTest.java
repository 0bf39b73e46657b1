/*
 * Checks the splash screen. At once, its frame animation must run and an interstitial ad must be
 * loading. SantanaKeySlides must start, and the splash must finish, exactly when 4300 ms of looper
 * time have passed since just before creation, and not a millisecond earlier.
 */
package com.prinovia.luansantana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SantanaRotatesTest {
    @Test
    public void splashAnimatesThenOpensSlideScreenAfterFlashTime() {
        long start = SystemClock.uptimeMillis();
        SantanaRotates splash = Robolectric.buildActivity(SantanaRotates.class).setup().get();
        assertTrue(((AnimationDrawable) splash.findViewById(R.id.picslaunc).getBackground()).isRunning());
        assertTrue(splash.interstitialAd.isLoading());

        // Idles to 1 ms short of the 4300 ms mark, measured from before setup so that any time
        // setup took is counted; for example, after 10 ms of setup this idles 4289 ms.
        Screens.idleFor(start + 4299 - SystemClock.uptimeMillis());
        assertNull(Screens.opened(splash));
        assertFalse(splash.isFinishing());

        // The last millisecond reaches the mark, and the delayed step both starts the next screen
        // and finishes the splash.
        Screens.idleFor(1);
        assertEquals(SantanaKeySlides.class.getName(), Screens.opened(splash));
        assertTrue(splash.isFinishing());
    }
}
