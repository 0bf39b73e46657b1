/*
 * Checks the two web page screens and the share menu. SantanaMusicaOnes and SantanaAlbumWview load
 * a base address built from string resources; when a title extra is given, the title is appended
 * percent-encoded after a separator. Back first steps back through the WebView's history and
 * closes the screen only once none is left. Share on three screens offers the app's store link as
 * plain text through a chooser.
 */
package com.prinovia.luansantana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.prinovia.luansantana.santanaalbum.SantanaAlbumWview;
import com.prinovia.luansantana.santanaalbum.SantanaVideoAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import standin.WebApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Shows the screen and returns its WebView's shadow, so callers can read the address the
     * screen passed to loadUrl.
     */
    private static ShadowWebView page(Class<? extends Activity> screen, Intent intent, int webView) {
        return shadowOf((WebView) Screens.show(screen, intent).findViewById(webView));
    }

    @Test
    public void songAndAlbumPagesAddTheTitleWhenGiven() {
        Context any = RuntimeEnvironment.getApplication();
        // Both bases start with url_song; the song page appends app_names and the album page
        // appends list_of_songs.
        String song = any.getString(R.string.url_song) + any.getString(R.string.app_names);
        String album = any.getString(R.string.url_song) + any.getString(R.string.list_of_songs);

        // The title is appended after "%20-%20", with its own spaces as "%20"; so "Blue Harbour"
        // gives the base plus "%20-%20Blue%20Harbour".
        assertEquals(song + "%20-%20Blue%20Harbour", page(SantanaMusicaOnes.class,
                new Intent().putExtra("title_music", "Blue Harbour"), R.id.wViewitem).getLastLoadedUrl());
        // Without the extra the base is loaded as it is, with no trailing separator.
        assertEquals(song, page(SantanaMusicaOnes.class, new Intent(), R.id.wViewitem).getLastLoadedUrl());
        // The album screen reads the extra "title", not the "title_music" that the song screen
        // reads.
        assertEquals(album + "%20-%20Blue%20Harbour", page(SantanaAlbumWview.class,
                new Intent().putExtra("title", "Blue Harbour"), R.id.webView).getLastLoadedUrl());
        assertEquals(album, page(SantanaAlbumWview.class, new Intent(), R.id.webView).getLastLoadedUrl());
    }

    @Test
    public void backStepsBackThroughThePagesThenCloses() {
        Class<?>[] screens = {SantanaMusicaOnes.class, SantanaAlbumWview.class};
        int[] webViews = {R.id.wViewitem, R.id.webView};
        for (int i = 0; i < screens.length; i++) {
            Activity shown = Screens.show(screens[i], new Intent());
            WebView web = shown.findViewById(webViews[i]);
            // The engine keeps the history; Robolectric's WebView is told each page that it shows.
            shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
            shadowOf(web).pushEntryToHistory("https://www.example.com/next");
            assertTrue(web.canGoBack());

            // The first Back goes back one page instead of closing, which leaves no earlier entry.
            Screens.pressBack(shown);
            assertFalse(web.canGoBack());
            assertFalse(shown.isFinishing());
            // With no history left, the second Back falls through to the default handling and
            // finishes the screen.
            Screens.pressBack(shown);
            assertTrue(shown.isFinishing());
        }
    }

    @Test
    public void shareOffersTheStoreLinkOfThisApp() throws Exception {
        WebApiStandIn.serveApp();
        // serveApp is called before the loop because SantanaVideoAlbumActivity fetches its list on
        // start.
        Class<?>[] screens = {SantanaVideoAlbumActivity.class, SantanaMusicaOnes.class, SantanaAlbumWview.class};
        for (Class<?> screen : screens) {
            Activity shown = Screens.show(screen, new Intent());
            shadowOf(shown).clickMenuItem(R.id.share);
            // Share wraps an ACTION_SEND intent in a chooser, and the inner intent is read back
            // from EXTRA_INTENT.
            Intent chooser = shadowOf(shown).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            // The shared text is the same store link, built for this package id, on every one of
            // the three screens.
            assertEquals("http://play.google.com/store/apps/details?id=com.prinovia.luansantana",
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
