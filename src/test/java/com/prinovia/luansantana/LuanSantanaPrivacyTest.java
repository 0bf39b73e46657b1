/*
 * Checks the privacy screen: its WebView is handed the address in R.string.privacy, and its three
 * buttons open the lyrics list, the video album and the music screens in that order. It also
 * checks that the Privacy menu item on three other screens starts the privacy screen.
 */
package com.prinovia.luansantana;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.prinovia.luansantana.santanaalbum.SantanaVideoAlbumActivity;
import com.prinovia.luansantana.santanaletras.LuanLyricsVeersuri;
import com.prinovia.luansantana.santanaletras.LuanNewMusica;
import com.prinovia.luansantana.santanaletras.SantanaMainLyricsMusica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.WebApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class LuanSantanaPrivacyTest {
    @Test
    public void loadsThePrivacyPageAndNavigates() {
        LuanSantanaPrivacy privacy = Robolectric.buildActivity(LuanSantanaPrivacy.class).setup().get();
        WebView page = privacy.findViewById(R.id.privlist);
        // The shadow only records the address passed to loadUrl, so the check compares that string
        // and no page content.
        assertEquals(privacy.getString(R.string.privacy), shadowOf(page).getLastLoadedUrl());

        // assertButtonsOpen pairs button ids and screen classes by index, so both lists must
        // change together.
        Screens.assertButtonsOpen(privacy, new int[] {R.id.klik7, R.id.klik8, R.id.klik9},
                SantanaMainLyricsMusica.class, SantanaVideoAlbumActivity.class, SantanaMainMusica.class);
    }

    @Test
    public void thePrivacyMenuItemOpensIt() throws Exception {
        // Called before the screens are shown, since SantanaMainMusica fetches its track list on
        // start.
        WebApiStandIn.serveApp();
        Intent song = new Intent().putExtra("topsongchart", "1").putExtra("popularsongstring", "A song");
        Class<?>[] screens = {SantanaMainMusica.class, LuanLyricsVeersuri.class, LuanNewMusica.class};
        for (Class<?> screen : screens) {
            Activity shown = Screens.show(screen, song);
            // clickMenuItem drives the screen's options-item handling with that id, with no menu
            // shown.
            shadowOf(shown).clickMenuItem(R.id.Privacy);
            assertEquals(LuanSantanaPrivacy.class.getName(), Screens.opened(shown));
        }
    }
}
