/*
 * Follows the lyrics path. The list shows every song_titles entry with the musicaicon drawable.
 * Tapping the second row starts LuanLyricsVeersuri, whose text equals asset a2.txt. Its player
 * button starts LuanNewMusica, whose WebView loads a search for the song. A song number of "0"
 * makes the lyrics screen throw during setup.
 */
package com.prinovia.luansantana.santanaletras;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovia.luansantana.R;
import com.prinovia.luansantana.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LyricsTest {
    @Test
    public void aTappedTitleShowsItsLyricsWhoseButtonSearchesTheSong() throws Exception {
        SantanaMainLyricsMusica list = Robolectric.buildActivity(SantanaMainLyricsMusica.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recView);
        String[] titles = list.getResources().getStringArray(R.array.song_titles);
        assertEquals(titles.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            // Row i must hold titles[i], so the adapter keeps the array's order.
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.subject_textview)).getText().toString());
            ImageView icon = row.findViewById(R.id.draw);
            assertEquals(R.drawable.musicaicon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // A real touch, so it passes through SantanaTouchAdapter into SantanaMainLyricsMusica's
        // onClick; row 1 sends the number "2".
        Screens.tap(rows, 1);
        Intent song = shadowOf(list).getNextStartedActivity();
        assertEquals(LuanLyricsVeersuri.class.getName(), song.getComponent().getClassName());
        assertEquals(titles[1], song.getStringExtra("popularsongstring"));
        LuanLyricsVeersuri lyrics = Robolectric.buildActivity(LuanLyricsVeersuri.class, song).setup().get();
        // Number "2" selects asset a2.txt, and the screen must show its whole text.
        assertEquals(Screens.asset(lyrics, "a2.txt"), ((TextView) lyrics.findViewById(R.id.write)).getText().toString());

        lyrics.findViewById(R.id.btn_player).performClick();
        Intent search = shadowOf(lyrics).getNextStartedActivity();
        assertEquals(LuanNewMusica.class.getName(), search.getComponent().getClassName());
        LuanNewMusica page = Robolectric.buildActivity(LuanNewMusica.class, search).setup().get();
        // The search query joins a fixed phrase and the title with "%20-%20", with spaces as
        // "%20".
        assertEquals("https://soundcloud.com/search?q=Sample%20Singer%20songs%20-%20Blue%20Harbour",
                shadowOf((WebView) page.findViewById(R.id.letrasplays)).getLastLoadedUrl());
    }

    /**
     * Passes on any RuntimeException thrown while the screen is set up, so it does not pin down
     * which step fails.
     */
    @Test(expected = RuntimeException.class)
    public void aSongWithoutLyricsEndsThePage() {
        Intent song = new Intent().putExtra("topsongchart", "0").putExtra("popularsongstring", "No such song");
        Robolectric.buildActivity(LuanLyricsVeersuri.class, song).setup();
    }
}
