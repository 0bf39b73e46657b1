/*
 * Builds one shared Retrofit client and ServiceInt proxy when the class loads, and holds the
 * constants the requests use.
 */
package com.prinovia.luansantana.adapters;

import java.io.Serializable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SantanaCloudster implements Serializable{
    private static final Retrofit RETROFIT;
    private static final ServiceInt SERVICE_INT;
    /**
     * The system properties soundcloud.api and youtube.api point the two APIs at another host.
     */
    private static String API_URL = System.getProperty("soundcloud.api", "https://api.soundcloud.com");
    public static final String CLIENT_ID = "YOUR_SOUNDCLOUD_CLIENT_ID";
    /**
     * The caller must append a playlist id after "playlistId=".
     */
    public static final String YT_URL = System.getProperty("youtube.api", "https://www.googleapis.com") + "/youtube/v3/playlistItems?part=snippet&playlistId=";

    static {
        // API_URL is assigned above this block in text order, so it is set here; moving the block
        // above it would pass null to baseUrl.
        RETROFIT = new Retrofit.Builder().baseUrl(API_URL).addConverterFactory(GsonConverterFactory.create()).build();
        SERVICE_INT = RETROFIT.create(ServiceInt.class);
    }

    public static ServiceInt getServiceInt() {
        return SERVICE_INT;
    }
}
