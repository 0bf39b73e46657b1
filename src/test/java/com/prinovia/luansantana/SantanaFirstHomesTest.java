/*
 * Checks that the home screen's button animation has started once setup returns, and that its five
 * buttons start the music, video album, bio, lyrics list and privacy screens respectively.
 */
package com.prinovia.luansantana;

import static org.junit.Assert.assertTrue;

import com.prinovia.luansantana.santanaalbum.SantanaVideoAlbumActivity;
import com.prinovia.luansantana.santanaletras.SantanaMainLyricsMusica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SantanaFirstHomesTest {
    @Test
    public void buttonsSlideInAndEachOpensItsScreen() {
        SantanaFirstHomes home = Robolectric.buildActivity(SantanaFirstHomes.class).setup().get();
        // Reads the activity's animabutton field directly; by now setup has run the screen through
        // onCreate, onStart and onResume.
        assertTrue(home.animabutton.hasStarted());
        Screens.assertButtonsOpen(home, new int[] {R.id.cincunlrk, R.id.videochart, R.id.kimcunbio, R.id.musicalist, R.id.privacy},
                SantanaMainMusica.class, SantanaVideoAlbumActivity.class, SantanaBio.class,
                SantanaMainLyricsMusica.class, LuanSantanaPrivacy.class);
    }
}
