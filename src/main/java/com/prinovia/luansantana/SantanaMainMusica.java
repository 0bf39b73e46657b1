/*
 * Lists music tracks fetched through a Retrofit service and plays a tapped track in a mini player.
 * onCreate builds the RecyclerView with SantanaAdapter over the shared santanalistTrack list and
 * sets up one MediaPlayer with prepared and completion listeners. It then starts LoadData, whose
 * callback fills the list through loadTracks. A tap looks up that list by position, resets the
 * player, sets the stream source and prepares it asynchronously; onPrepared then starts playback
 * through playpausebutton. A banner ad and a menu entry for the privacy screen complete the
 * screen, and onDestroy releases the player.
 */
package com.prinovia.luansantana;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prinovia.luansantana.adapters.SantanaAdapter;
import com.prinovia.luansantana.adapters.SantanaCloudster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SantanaMainMusica extends AppCompatActivity {
    RecyclerView santanaRecview;
    SantanaAdapter musicaadapter;
    /**
     * The adapter and the click handler share this list. loadTracks changes it in place and never
     * replaces it, so both keep seeing the same contents.
     */
    List<SantanaListMusicTrack> santanalistTrack;
    RelativeLayout miniPlayer;
    public ImageView playerImage,playerButton;
    public TextView playerTitle;
    ProgressDialog progressDialog;
    /**
     * One player instance serves every track: it is reset before each new source and released and
     * nulled in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    FrameLayout adContainerView;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_main_musica);

        santanaRecview = findViewById(R.id.recView);
        santanaRecview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        santanalistTrack = new ArrayList<>();
        musicaadapter = new SantanaAdapter(this, santanalistTrack);
        miniPlayer = findViewById(R.id.miniplayer);
        playerImage = findViewById(R.id.player_img);
        playerTitle = findViewById(R.id.player_txt);
        playerButton = findViewById(R.id.player_btn);
        miniPlayer.setVisibility(View.VISIBLE);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // This fires when prepareAsync finishes. The player is not playing at that point, so
        // playpausebutton takes its start branch and shows the pause icon.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                 playpausebutton();

            }
        });

        // When a track ends, the icon goes back to play and reset() returns the player to its idle
        // state.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playerButton.setImageResource(R.drawable.ic_play_circle);
                mediaPlayer.reset();
            }
        });

        // Marquee scrolling only runs while the TextView is selected and single-line, so long
        // titles slide across instead of being cut off.
        playerTitle.setSelected(true);
        playerTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        playerTitle.setSingleLine(true); // WHEN A TEXT SONG TITLE NEED TO SLIDE

        playerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playpausebutton();

            }
        }); // BUTTON MEDIA TO PLAY OR PAUSE IT

        musicaadapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes santanalistTrack directly. It matches the adapter's order
                // because the adapter was built over this same list.
                SantanaListMusicTrack track = santanalistTrack.get(position);

                playerTitle.setText(track.getTitle());

                Glide.with(getApplicationContext())
                        .load(track.getAvatarURL())
                        .error(R.drawable.play)
                        .into(playerImage);

                // stop() is only valid once a track is loaded; reset() is valid in every state.
                if (mediaPlayer.isPlaying() || mediaPlayer.isLooping()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset(); // STOP AND RESET THE PLAYER BEFORE THE NEW TRACK
                try {
                    // The request URL is the track's stream URL with a client_id query parameter
                    // appended. prepareAsync returns at once and playback starts in onPrepared. An
                    // IOException from setDataSource is only printed, and nothing plays.
                    mediaPlayer.setDataSource(track.getStreamURL() + "?client_id=" + "YOUR_CLIENT_ID");
                    mediaPlayer.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        santanaRecview.setAdapter(musicaadapter);
        // LoadData runs after setAdapter, so its notifyDataSetChanged calls reach an attached
        // adapter.
        new LoadData().execute();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.mohonampunmurobb);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_adv));
        adContainerView.addView(adView);
        loadBanner();
        // ADD BANNER ADS
    }
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    } // RESIZE ADS
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Example: 1440 px at density 3.5 gives 411 dp after the cast truncates.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * onPreExecute shows the dialog, doInBackground waits 1500 ms and then enqueues the request,
     * and onPostExecute notifies the adapter and dismisses the dialog. enqueue returns
     * immediately, so the dialog closes after about 1.5 s whether or not the response has arrived.
     * The rows appear whenever the callback calls loadTracks.
     */
    private class LoadData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(SantanaMainMusica.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading music list ...");
            progressDialog.show();
            // SHOW PROGRESS WHILE LOADING
        }

        @Override
        protected Void doInBackground(Void... params) {
        // GET TRACKER LIST
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The app_names string resource is passed as the argument to getListTrack; how the
            // service uses it is defined on the service interface.
            Call<List<SantanaListMusicTrack>> listsongs = SantanaCloudster.getServiceInt().getListTrack(getString(R.string.app_names));

            // On Android, Retrofit delivers these callbacks on the main thread, so loadTracks and
            // showMessage can touch views and the adapter directly.
            listsongs.enqueue(new Callback<List<SantanaListMusicTrack>>() {
                @Override
                public void onResponse(Call<List<SantanaListMusicTrack>> call, Response<List<SantanaListMusicTrack>> response) {
                    if (response.isSuccessful()){
                        List<SantanaListMusicTrack> tracklists = response.body();

                        loadTracks(tracklists);
                    } else {
                        // A non-2xx response shows its HTTP status, for example "Error code 404".
                        // Network and parsing failures go to onFailure with the exception message.
                        showMessage("Error code " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<List<SantanaListMusicTrack>> call, Throwable t) {
                    showMessage("Network Error: " + t.getMessage());
                }
            });
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            musicaadapter.notifyDataSetChanged();
            progressDialog.dismiss();
        }
    }
    /**
     * Clearing and then copying into the existing list keeps the adapter's reference valid. A null
     * body would make addAll throw.
     */
    private void loadTracks(List<SantanaListMusicTrack> tracklists){
        santanalistTrack.clear();
        santanalistTrack.addAll(tracklists);
        musicaadapter.notifyDataSetChanged();
    } // LOAD TRACKER WITHIN UPDATE
    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    public void playpausebutton(){
        // The only test is isPlaying: a playing player pauses and shows the play icon, and any
        // other state calls start and shows the pause icon.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            playerButton.setImageResource(R.drawable.ic_play_circle);
        } // WHEN MEDIA PAUSES THEN BUTTON SHOWS PLAY AGAIN
        else {
            mediaPlayer.start();
            playerButton.setImageResource(R.drawable.ic_pause_circle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is set to null after release, so this check keeps the player from being
        // stopped or released a second time.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();

            mediaPlayer.release();
            mediaPlayer = null;
        } // WHEN DESTROY ACTIVITY THEN MEDIA STOP

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.kimcun, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Privacy item opens a screen. Every item returns true whether handled or not, so
        // no selection is passed on to the superclass handling.
        if(item.getItemId()==R.id.Privacy){
            startActivity(new Intent(this, LuanSantanaPrivacy.class));
            return true;
        }
        return true;
    }

}
