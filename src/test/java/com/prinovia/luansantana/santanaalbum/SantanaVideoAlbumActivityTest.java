/*
 * Checks the video album screen. After the background fetch, its list must hold three clips with
 * the titles checked. The fetched rows must reach the adapter only when the main looper runs. A
 * tapped row must start SantanaAlbumVideoPlayers with the clip id, and that player must show the
 * id full screen and finish on Back. Its buttons must open the bio, lyrics list and music screens.
 */
package com.prinovia.luansantana.santanaalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovia.luansantana.R;
import com.prinovia.luansantana.SantanaBio;
import com.prinovia.luansantana.SantanaMainMusica;
import com.prinovia.luansantana.Screens;
import com.prinovia.luansantana.santanaletras.SantanaMainLyricsMusica;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import standin.WebApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class SantanaVideoAlbumActivityTest {
    private SantanaVideoAlbumActivity videos;
    private RecyclerView rows;

    @Before
    public void openTheClipsOnceListed() throws Exception {
        WebApiStandIn.serveApp();
        videos = Robolectric.buildActivity(SantanaVideoAlbumActivity.class).setup().get();
        rows = videos.findViewById(R.id.recView);
        // The clip list comes from background work, so the looper is pumped until rows appear.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() > 0);
    }

    @Test
    public void listsThePlaylistAndNavigates() {
        String[] titles = {"Morning Road (official video)", "Blue Harbour (live)", "Late Train Home (lyric video)"};
        assertEquals(titles.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = rows.getLayoutManager().findViewByPosition(i).findViewById(R.id.item_video_txt);
            assertEquals(titles[i], title.getText().toString());
        }

        // Ids and classes pair by index, so the bio, lyrics and music screens follow the order of
        // klik7, klik8 and klik9.
        Screens.assertButtonsOpen(videos, new int[] {R.id.klik7, R.id.klik8, R.id.klik9},
                SantanaBio.class, SantanaMainLyricsMusica.class, SantanaMainMusica.class);
    }

    @Test
    public void fetchedRowsReachTheListOnlyOnTheUiThreadWithTheirNotice() {
        List<Runnable> background = new ArrayList<>();
        // Routes the screen's AsyncTask work into this list instead of running it, so the test
        // decides when the fetch happens.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        SantanaVideoAlbumActivity shown = Robolectric.buildActivity(SantanaVideoAlbumActivity.class).setup().get();
        RecyclerView list = shown.findViewById(R.id.recView);

        // The fetch ends while the UI thread is busy: the list the adapter reads is still untouched.
        background.get(0).run();
        assertEquals(0, list.getAdapter().getItemCount());
        // Running the looper delivers the result, and the adapter then holds the 3 fetched clips.
        Screens.idleFor(0);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aTappedRowCuesItsVideoFullScreenUntilBack() {
        // Screens.tap sends a real down and up to the list, so the tap goes through the list's
        // touch handling; position 1 is the second clip.
        Screens.tap(rows, 1);
        Intent video = shadowOf(videos).getNextStartedActivity();
        assertEquals(SantanaAlbumVideoPlayers.class.getName(), video.getComponent().getClassName());
        // The "url" extra carries the clip id, here "vid0002" for the second row.
        assertEquals("vid0002", video.getStringExtra("url"));

        SantanaAlbumVideoPlayers player = Robolectric.buildActivity(SantanaAlbumVideoPlayers.class, video).setup().get();
        assertEquals("vid0002", ((TextView) player.findViewById(R.id.playtube)).getText().toString());
        int flags = player.getWindow().getAttributes().flags;
        // Masking with FLAG_FULLSCREEN tests that one bit whatever other window flags are set.
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Screens.pressBack(player);
        assertTrue(player.isFinishing());
    }
}
