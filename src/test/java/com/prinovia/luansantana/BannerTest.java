/*
 * Checks that each of four screens puts exactly one banner AdView into its R.id.mohonampunmurobb
 * container. The banner must use the banner_adv unit id, be as wide as the screen in dp, and be
 * loading. One intent carrying a song number and title is given to every screen so that the lyrics
 * screen can open.
 */
package com.prinovia.luansantana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.prinovia.luansantana.santanaalbum.SantanaVideoAlbumActivity;
import com.prinovia.luansantana.santanaletras.LuanLyricsVeersuri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WebApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Test
    public void eachBannerScreenAsksForOneScreenWideBanner() throws Exception {
        // Called before any screen is built, since the music and video album screens fetch their
        // lists on start.
        WebApiStandIn.serveApp();
        // LuanLyricsVeersuri reads these two extras; LyricsTest shows that number "0" makes its
        // setup throw, so "1" is used.
        Intent song = new Intent().putExtra("topsongchart", "1").putExtra("popularsongstring", "Morning Road");
        Class<?>[] screens = {SantanaBio.class, SantanaMainMusica.class, SantanaVideoAlbumActivity.class, LuanLyricsVeersuri.class};
        for (Class<?> screen : screens) {
            Activity shown = Screens.show(screen, song);
            FrameLayout container = shown.findViewById(R.id.mohonampunmurobb);
            assertEquals(1, container.getChildCount());
            AdView banner = (AdView) container.getChildAt(0);
            assertEquals(shown.getString(R.string.banner_adv), banner.getAdUnitId());
            DisplayMetrics metrics = shown.getResources().getDisplayMetrics();
            // The expected width converts pixels to dp and truncates; for example, 1080 px at
            // density 2.625 gives 411.
            assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
            assertTrue(banner.isLoading());
        }
    }
}
