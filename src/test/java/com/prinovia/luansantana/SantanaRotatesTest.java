package com.prinovia.luansantana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SantanaRotatesTest {
    @Test
    public void splashAnimatesThenOpensSlideScreenAfterFlashTime() {
        long start = SystemClock.uptimeMillis();
        SantanaRotates splash = Robolectric.buildActivity(SantanaRotates.class).setup().get();
        assertTrue(((AnimationDrawable) splash.findViewById(R.id.picslaunc).getBackground()).isRunning());
        assertTrue(splash.interstitialAd.isLoading());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 4299 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SantanaKeySlides.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
