/*
 * Checks the music screen against the tracks that WebApiStandIn.serveApp() sets up. Setup waits
 * until the fetched rows reach the adapter. The tests then check each row's title and the fallback
 * play artwork. The player test taps a row, toggles the button and lets the track end, checking
 * the MediaPlayer's state and the button icon at each step. Finally it checks that destroying the
 * screen releases the player.
 */
package com.prinovia.luansantana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.WebApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class SantanaMainMusicaTest {
    private ActivityController<SantanaMainMusica> controller;
    private SantanaMainMusica music;
    private RecyclerView rows;

    @Before
    public void openTheChartsOnceListed() throws Exception {
        WebApiStandIn.serveApp();
        controller = Robolectric.buildActivity(SantanaMainMusica.class).setup();
        music = controller.get();
        rows = music.findViewById(R.id.recView);
        // The list fills from background work, so the looper is pumped until the adapter has rows
        // rather than idled for a fixed time.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() > 0);
    }

    private static int icon(ImageView view) {
        // getCreatedFromResId gives the resource id a drawable came from, so icons are compared as
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheTracksOfTheSingerWithTitleAndFallbackArtwork() throws Exception {
        String[] titles = {"Sample Singer - Morning Road", "Sample Singer - Blue Harbour", "Late Train Home (Sample Singer live)"};
        assertEquals(titles.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = rows.getLayoutManager().findViewByPosition(i).findViewById(R.id.item_txt);
            assertEquals(titles[i], title.getText().toString());
        }
        ImageView artwork = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_img);
        // Waited for apart from the title, since the image may be set after the row is bound.
        Screens.waitFor(() -> artwork.getDrawable() != null);
        assertEquals(R.drawable.play, icon(artwork));
    }

    @Test
    public void theMiniPlayerPlaysPausesResumesAndIsReleased() throws Exception {
        // The player is given the track's stream_url with the client_id query appended after it.
        String stream = music.santanalistTrack.get(1).getStreamURL() + "?client_id=YOUR_CLIENT_ID";
        // The device's part: Robolectric's MediaPlayer plays only what it has been told of.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(60000, 100));
        // The same instance is checked to the end, so the screen has to keep this one player
        // rather than make one per track.
        MediaPlayer player = music.mediaPlayer;
        ImageButton button = music.findViewById(R.id.player_btn);

        // performClick runs the row view's own click listener; row 1 is "Sample Singer - Blue
        // Harbour".
        rows.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals("Sample Singer - Blue Harbour", ((TextView) music.findViewById(R.id.player_txt)).getText().toString());
        assertEquals(DataSource.toDataSource(stream), shadowOf(player).getDataSource());
        // 100 ms covers the preparation delay, after which playback is expected to have started.
        Screens.idleFor(100);
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause_circle, icon(button));

        button.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_circle, icon(button));
        button.performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause_circle, icon(button));

        // Playing out the 60000 ms duration completes the track, which has to turn the button back
        // to the play icon.
        Screens.idleFor(60000);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_circle, icon(button));

        // The END state is reached only once the player has been released, so this shows that
        // destroy released it.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
