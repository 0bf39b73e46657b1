package com.prinovia.luansantana;

import com.google.gson.annotations.SerializedName;

/**
 * One track of the tracks API, as Gson reads it from the JSON answer.
 */
public class SantanaListMusicTrack {
    @SerializedName("title")
    private String title;
    @SerializedName("stream_url")
    private String streamURL;
    @SerializedName("artwork_url")
    private String avatarURL;

    public String getTitle() {
        return title;
    }

    public String getStreamURL() {
        return streamURL;
    }

    public String getAvatarURL() {
        return avatarURL;
    }
}
