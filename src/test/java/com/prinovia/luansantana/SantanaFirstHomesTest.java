package com.prinovia.luansantana;

import static org.junit.Assert.assertEquals;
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
        assertTrue(home.animabutton.hasStarted());
        int[] buttons = {R.id.cincunlrk, R.id.videochart, R.id.kimcunbio, R.id.musicalist, R.id.privacy};
        Class<?>[] screens = {SantanaMainMusica.class, SantanaVideoAlbumActivity.class, SantanaBio.class,
                SantanaMainLyricsMusica.class, LuanSantanaPrivacy.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), Screens.opened(home));
        }
    }
}
