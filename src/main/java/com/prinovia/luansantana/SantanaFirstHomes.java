package com.prinovia.luansantana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinovia.luansantana.santanaalbum.SantanaVideoAlbumActivity;
import com.prinovia.luansantana.santanaletras.SantanaMainLyricsMusica;

/**
 * Home menu opened from the slide screen. Five buttons open music charts, video clips, the bio,
 * lyrics and the privacy page.
 */
public class SantanaFirstHomes extends Activity {
    Button musicChartsButton, videoClipsButton, bioButton, lyricsButton, privacyButton;
    Animation animabutton;
    ImageView splashImage, imageclouds;
    LinearLayout imageheaders, frontButtons, itemchoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_friest_tea);

        // The ids don't all name their screens: cincunlrk opens music charts and musicalist opens
        // lyrics.
        musicChartsButton = findViewById(R.id.cincunlrk);
        videoClipsButton = findViewById(R.id.videochart);
        bioButton = findViewById(R.id.kimcunbio);
        lyricsButton = findViewById(R.id.musicalist);
        privacyButton = findViewById(R.id.privacy);


        // A single frombottom animation object is started on both frontButtons and itemchoice, so
        // the two button containers slide in together.
        animabutton = AnimationUtils.loadAnimation(this,R.anim.frombottom);
        // ALL BUTTONS CALL

        splashImage = findViewById(R.id.asoi);
        imageclouds = findViewById(R.id.plastik);
        imageheaders = findViewById(R.id.splashbuilt);
        // CALL THE IMAGE VIEW AND LINEAR LAYOUT FOR ANIMATING
        frontButtons = findViewById(R.id.depanarea);
        itemchoice = findViewById(R.id.daftar);
        // CALL THE LAYOUT FOR BUTTONS COLLECTIONS

        splashImage.animate().translationY(-1900).setDuration(1500).setStartDelay(800);
        // With the splashImage slide above (1900 px up after 800 ms), these animators hide the
        // splash. imageclouds fades after 900 ms and imageheaders drops 200 px and fades after 500
        // ms. Animators built with animate() start on their own.
        imageclouds.animate().alpha(0).setDuration(1300).setStartDelay(900);
        imageheaders.animate().translationY(200).alpha(0).setDuration(1100).setStartDelay(500);
        frontButtons.startAnimation(animabutton);
        itemchoice.startAnimation(animabutton);
        // SPLASH AND BUTTON ANIMATIONS

        musicChartsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SantanaFirstHomes.this, SantanaMainMusica.class);
                startActivity(intent);
            } // BUTTON MUSICA CHARTS
        });
        videoClipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SantanaFirstHomes.this, SantanaVideoAlbumActivity.class);
                startActivity(intent);
            }// BUTTON VIDEO CLIPS
        });
        bioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SantanaFirstHomes.this, SantanaBio.class);
                startActivity(intent);
            }// BUTTON ABOUT ME
        });

        lyricsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SantanaFirstHomes.this, SantanaMainLyricsMusica.class);
                startActivity(intent);
            }// BUTTON LYRICS LIST
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SantanaFirstHomes.this, LuanSantanaPrivacy.class);
                startActivity(intent);
            }// BUTTONS PRIVACY
        });
    }
}
