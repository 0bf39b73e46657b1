/*
 * Checks the bio screen. Its text view must show the whole of asset text.txt. Its ViewFlipper must
 * move from the first slide to the second after five seconds of looper time once the window is
 * marked visible. Its three buttons must open the lyrics list, the video album and the music
 * screens.
 */
package com.prinovia.luansantana;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.prinovia.luansantana.santanaalbum.SantanaVideoAlbumActivity;
import com.prinovia.luansantana.santanaletras.SantanaMainLyricsMusica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SantanaBioTest {
    @Test
    public void showsTheBioTextFlipsTheSlidesAndNavigates() throws Exception {
        SantanaBio bio = Robolectric.buildActivity(SantanaBio.class).setup().get();
        assertEquals(Screens.asset(bio, "text.txt"), ((TextView) bio.findViewById(R.id.text)).getText().toString());

        ViewFlipper flipper = bio.findViewById(R.id.viewFlipper);
        // Robolectric never tells the views that the window is shown; a device does.
        bio.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // No looper time has passed yet, so the first slide is still shown.
        assertEquals(0, flipper.getDisplayedChild());
        // Exactly one flip in 5000 ms means the flip interval is above 2500 ms and at most 5000
        // ms.
        Screens.idleFor(5000);
        assertEquals(1, flipper.getDisplayedChild());

        Screens.assertButtonsOpen(bio, new int[] {R.id.klik7, R.id.klik8, R.id.klik9},
                SantanaMainLyricsMusica.class, SantanaVideoAlbumActivity.class, SantanaMainMusica.class);
    }
}
