/*
 * Retrofit interface: getListTrack requests up to 35 tracks and adds the query text as the q
 * parameter.
 */
package com.prinovia.luansantana.adapters;

import com.prinovia.luansantana.SantanaListMusicTrack;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceInt {
    @GET("/tracks?client_id=" + SantanaCloudster.CLIENT_ID + "&limit=35")
    Call<List<SantanaListMusicTrack>> getListTrack(@Query("q") String query);
}
