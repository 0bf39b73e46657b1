/*
 * Shows a list of video entries fetched over HTTP as JSON, opens a player activity for a tapped
 * entry, and hosts a bottom banner ad plus buttons to three other screens. onCreate attaches the
 * adapter to the shared vidList before it starts FetchData. That order lets the task's
 * onPostExecute append its parsed items and notify an adapter that is already in place. FetchData
 * downloads and parses in doInBackground into its own list, then hands the result over on the UI
 * thread and closes the progress dialog it opened in onPreExecute. A tap reads the entry at that
 * position, stores its id in vidId, and openPlayer sends it on.
 */
package com.prinovia.luansantana.santanaalbum;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prinovia.luansantana.R;
import com.prinovia.luansantana.SantanaBio;
import com.prinovia.luansantana.SantanaMainMusica;
import com.prinovia.luansantana.adapters.SantanaCloudster;
import com.prinovia.luansantana.adapters.SantanaTouchAdapter;
import com.prinovia.luansantana.santanaletras.SantanaMainLyricsMusica;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SantanaVideoAlbumActivity extends AppCompatActivity  {

    /**
     * Read by the adapter on the UI thread; FetchData adds its items here in onPostExecute, on the
     * UI thread, and tells the adapter at once.
     */
    List<Object> vidList = new ArrayList<>();
    ProgressDialog progressDialog;
    RecyclerView.Adapter adapter;
    ImageButton bioButton,lyricsButton, musicButton;
    /**
     * Set by the row click handler just before openPlayer reads it, so it holds the id of the last
     * tapped entry.
     */
    String vidId;

    RecyclerView  recyclerView;
    private AdView adView;
    FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_video_album);
        bioButton = findViewById(R.id.klik7);
        lyricsButton= findViewById(R.id.klik8);
        musicButton= findViewById(R.id.klik9);

        bioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SantanaVideoAlbumActivity.this,SantanaBio.class);
                startActivity(intent);
            }
        });
        lyricsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SantanaVideoAlbumActivity.this,SantanaMainLyricsMusica.class);
                startActivity(intent);
            }
        });

        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SantanaVideoAlbumActivity.this,SantanaMainMusica.class);
                startActivity(intent);
            }
        });



        recyclerView = findViewById(R.id.recView);
        // Adding rows doesn't change the RecyclerView's own size, so it can skip a full relayout
        // when FetchData adds items.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // vidList is empty here and filled later by FetchData; the adapter is set before the task
        // starts so that the notify call in onPostExecute reaches it.
        adapter = new SantanaVidAlbumAdapter(this, vidList);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new SantanaTouchAdapter(this, recyclerView, new SantanaTouchAdapter.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // vidList only ever receives SantanaVidsAlbum objects from FetchData, so the cast
                // of the tapped position's element holds.
                SantanaVidsAlbum santanaVidsAlbum = (SantanaVidsAlbum) vidList.get(position);
                vidId =  santanaVidsAlbum.getId_video();
                openPlayer();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Runs once per onCreate, so a recreated activity fetches and lists the entries again.
        new FetchData().execute();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.mohonampunmurobb);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_adv));
        adContainerView.addView(adView);
        // Called after the ad unit id is set and the AdView is in its container, so the loaded
        // banner has somewhere to show.
        loadBanner();

    }

    private void loadBanner() {


        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();


        // The size is set before loadAd, because the request goes out with whatever size the view
        // has at that point.
        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units and truncates it:
        // 1080 px at density 2.625 gives 411.4, so 411.
        int adWidth = (int) (widthPixels / density);


        // The ads library picks the banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }



    /**
     * Sends whatever vidId holds under the key "url"; it is null if no row has been tapped yet.
     */
    public void openPlayer(){
        Intent intent = new Intent(this, SantanaAlbumVideoPlayers.class);
        intent.putExtra("url", vidId);
        startActivity(intent);
    }

    /**
     * Fetches the list once. The network call and parsing run in doInBackground off the UI thread,
     * and results reach vidList only in onPostExecute on the UI thread.
     */
    private class FetchData extends AsyncTask<Void, Void, Void> {
        String data = "";
        /**
         * title, thumbnailUrl, videoId and santanaVidsAlbum hold only the item being parsed, and
         * each pass of the loop overwrites them.
         */
        String title;


        String thumbnailUrl;
        String videoId;
        SantanaVidsAlbum santanaVidsAlbum;
        /**
         * Filled off the UI thread and handed to vidList only in onPostExecute, so the adapter's
         * list is never changed from the background thread.
         */
        List<Object> albumvids = new ArrayList<>();




        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(SantanaVideoAlbumActivity.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading santanaVidsAlbum ...");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // The URL is the base address followed by the list and key string resources and a
                // cap of 50 results. Only this one request is made, so only the items in that
                // response are listed.
                URL url =new URL(SantanaCloudster.YT_URL+getString(R.string.yt_list)+"&key="+getString(R.string.yt_key)+"&maxResults=50");
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line = "";

                // Lines are joined with no separator until readLine returns null; JSON parsing
                // doesn't need the line breaks.
                while(line != null){
                    line = bufferedReader.readLine();
                    data = data + line;
                }
                bufferedReader.close();
                httpURLConnection.disconnect();

                JSONArray JA = null;
                try {
                    // Expects an object holding an items array; each item's snippet supplies the
                    // title, the medium thumbnail URL and resourceId.videoId.
                    JA = new JSONObject(data).getJSONArray("items");

                    for(int i=0;i<JA.length();i++){

                        JSONObject JO = JA.getJSONObject(i).getJSONObject("snippet");
                        title = JO.getString("title");
                        thumbnailUrl = JO.getJSONObject("thumbnails").getJSONObject("medium").getString("url");
                        videoId = JO.getJSONObject("resourceId").getString("videoId");

                         santanaVidsAlbum = new SantanaVidsAlbum(thumbnailUrl, title, videoId);
                        albumvids.add(santanaVidsAlbum);
                        Log.d("SantanaVidsAlbum Title", title);
                    }

                } catch (JSONException e) {
                    // A malformed item stops the loop here, but the items parsed before it stay in
                    // albumvids and are still shown.
                    e.printStackTrace();
                }


            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                // After a network failure albumvids is empty, so onPostExecute adds nothing and
                // only closes the dialog.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread, which is where the adapter's list may change and the adapter
            // be told about the new rows.
            vidList.addAll(albumvids);
            adapter.notifyDataSetChanged();
            // doInBackground catches the checked exceptions it can hit, so a failed fetch still
            // reaches this dismiss.
            progressDialog.dismiss();
        }
    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The shared text is a store link built from this app's package name.
            String shareBody = "http://play.google.com/store/apps/details?id=" + getPackageName();

            shareIntent.setType("text/plain");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download and enjoy this good application");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share and invite your friends to View this Apps !!"));
            return true;
        }

        // Any other menu item falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
