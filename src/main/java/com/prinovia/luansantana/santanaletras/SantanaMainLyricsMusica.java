/*
 * Shows the song_titles string array as a vertical list through LuanLyricsScreen. A tap arrives
 * through SantanaTouchAdapter and opens LuanLyricsVeersuri. Long presses do nothing.
 */
package com.prinovia.luansantana.santanaletras;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovia.luansantana.R;
import com.prinovia.luansantana.adapters.SantanaTouchAdapter;

/**
 * Lyrics list: one row per song title; a tapped row opens LuanLyricsVeersuri with the song's
 * number N (its lyrics are in asset aN.txt) and its title.
 */
public class SantanaMainLyricsMusica extends AppCompatActivity {
    RecyclerView santanalyricslist;
    String[] songtitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_main_lyrics_musica);
        // The same array backs the adapter and the tap handler, so a tapped row's position indexes
        // its own title directly.
        songtitles = getResources().getStringArray(R.array.song_titles);
        santanalyricslist = findViewById(R.id.recView);
        santanalyricslist.setLayoutManager(new LinearLayoutManager(this));
        santanalyricslist.setAdapter(new LuanLyricsScreen(this, songtitles));
        // Taps are caught by a touch listener on the list rather than by click listeners on each
        // row.
        santanalyricslist.addOnItemTouchListener(new SantanaTouchAdapter(this, santanalyricslist, new SantanaTouchAdapter.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(SantanaMainLyricsMusica.this, LuanLyricsVeersuri.class);
                // The number is 1-based and travels as a string. For example, the row at position
                // 1 sends "2", which LuanLyricsVeersuri reads under the key "topsongchart".
                intent.putExtra("topsongchart", String.valueOf(position + 1));
                intent.putExtra("popularsongstring", songtitles[position]);
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }
}
