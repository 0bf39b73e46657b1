/*
 * Full-screen YouTube player for one video. onCreate reads the "url" extra into videoId and starts
 * the player view initializing with the yt_key string. The library then calls
 * onInitializationSuccess, which cues that id. videoId is assigned before initialize is called, so
 * the success callback finds it set.
 */
package com.prinovia.luansantana.santanaalbum;

import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.prinovia.luansantana.R;

public class SantanaAlbumVideoPlayers extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    YouTubePlayerView playerView;
    String videoId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_album_players);
        Bundle extras = getIntent().getExtras();
        videoId = extras.getString("url");
        playerView = findViewById(R.id.playtube);
        playerView.initialize(getString(R.string.yt_key), this);
    }
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult youTubeInitializationResult) {

    }
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer,
                                        boolean wasRestored) {
        youTubePlayer.setFullscreen(true);
        // The "url" extra holds the video id. cueVideo loads the video without starting it.
        youTubePlayer.cueVideo(videoId);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Back is handled as a plain back press and reported as consumed; other keys keep the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
