/* Stand-in for the YouTube Android Player API, which no registry serves: it plays nothing. */
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setFullscreen(boolean fullscreen);

    void cueVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
