/*
 * Builds a profile screen that reads a text asset into a TextView, runs a fading image slideshow
 * and shows an adaptive banner ad. onCreate wires three navigation buttons and then calls
 * loadDataFromAsset. That method sets the text and, only if the read succeeded, initializes Mobile
 * Ads, creates the AdView and calls loadBanner. loadBanner gets the banner size from getAdSize
 * before it requests an ad.
 */
package com.prinovia.luansantana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prinovia.luansantana.santanaalbum.SantanaVideoAlbumActivity;
import com.prinovia.luansantana.santanaletras.SantanaMainLyricsMusica;

import java.io.IOException;
import java.io.InputStream;

public class SantanaBio extends Activity {
    TextView bioText;
    private ViewFlipper bioflipflop;
    private Animation fadeIn;
    ImageButton lyricsButton, videosButton, musicButton;
    private Animation fadeOut;
    FrameLayout adContainerView;
    private AdView adView;
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luan_santana_profile);
        lyricsButton = findViewById(R.id.klik7);
        videosButton = findViewById(R.id.klik8);
        musicButton = findViewById(R.id.klik9);
        lyricsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SantanaBio.this, SantanaMainLyricsMusica.class);
                startActivity(intent);
            } // BUTTON LYRICS LISTS
        });
        videosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SantanaBio.this, SantanaVideoAlbumActivity.class);
                startActivity(intent);
            }// BUTTON VIDEO CLIPS
        });
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SantanaBio.this, SantanaMainMusica.class);
                startActivity(intent);
            }// BUTTONS MUSIC CHARTS
        });
        bioText = findViewById(R.id.text);
        // bioText must be found before this call because loadDataFromAsset writes into it; the
        // same call also sets up the banner ad.
        loadDataFromAsset(); // TEXT BIO
        bioflipflop = findViewById(R.id.viewFlipper);
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        bioflipflop.setInAnimation(fadeIn);
        bioflipflop.setOutAnimation(fadeOut);
        bioflipflop.setAutoStart(true);
        // Each image stays for 5000 ms, then fades out while the next fades in. setAutoStart and
        // startFlipping begin the cycle at once.
        bioflipflop.setFlipInterval(5000);
        bioflipflop.startFlipping(); // IMAGE SLIDESHOW

    }
    public void loadDataFromAsset() {
        String text;
        try {
            InputStream is = getAssets().open("text.txt");
            // available() supplies the byte count used as the buffer size. A single read() fills
            // the buffer, and the bytes are decoded with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer);
            bioText.setText(text);
        } catch (IOException ex) {
            // Returning here skips the ad setup below, so when the asset can't be read the screen
            // shows neither text nor banner.
            return;
        }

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
        // The AdView is created in code with no size, so setAdSize has to run before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    } // RESIZE ADS
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banner sizes take a width in dp, so pixels are divided by density: 1080 px at
        // density 2.75 gives 392 dp after truncation.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
