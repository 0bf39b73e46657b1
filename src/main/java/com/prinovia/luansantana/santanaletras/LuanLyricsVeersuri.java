/*
 * Shows the text of one song read from an app asset, with a button that opens a search page for
 * the same song and a bottom banner ad. onCreate needs two intent extras: topsongchart picks the
 * asset file, and popularsongstring is the title passed on to LuanNewMusica. The asset is read in
 * full before the button and ad are set up, so a failed read stops onCreate before either exists.
 */
package com.prinovia.luansantana.santanaletras;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prinovia.luansantana.LuanSantanaPrivacy;
import com.prinovia.luansantana.R;

import java.io.IOException;
import java.io.InputStream;

public class LuanLyricsVeersuri extends AppCompatActivity {

String songNumber, songTitle;

ImageButton playerButton;

    private AdView adView;
    FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_lyrics_veersuri);

        // getExtras() returns null when the launching intent has no extras, which would throw
        // here, so callers must supply both keys.
        songNumber = getIntent().getExtras().getString("topsongchart");

        songTitle = getIntent().getExtras().getString("popularsongstring");


        try {
            // The file name is built from the number: topsongchart "7" opens a7.txt from the
            // assets folder.
            InputStream input = getAssets().open("a"+songNumber+".txt");
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String content = new String(buffer);

            TextView lyricsText = findViewById(R.id.write);
            lyricsText.setText(content);
        } catch (IOException e) {
            // A missing or unreadable asset ends onCreate with an unchecked exception instead of
            // showing an empty screen.
            throw new RuntimeException(e);
        }

        playerButton = findViewById(R.id.btn_player);

        playerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LuanLyricsVeersuri.this,LuanNewMusica.class);
               // Forwards the title under the same key that LuanNewMusica reads.
               intent.putExtra("popularsongstring", songTitle);
                startActivity(intent);
            }
        });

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





    }

    private void loadBanner() {


        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();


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

        // Screen width in pixels divided by density gives the width in dp, truncated to an int for
        // the adaptive banner.
        int adWidth = (int) (widthPixels / density);


        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.kimcun, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        if (id == R.id.Privacy){
            Intent i = new Intent(this, LuanSantanaPrivacy.class);
            startActivity(i);
            return true;
        }

        // Every menu item is reported as handled, so the superclass never sees items other than
        // Privacy.
        return true;
    }



}
