/* Stand-in for the YouTube Android Player API, which no registry serves: it plays nothing. */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    DEVELOPER_KEY_INVALID
}
