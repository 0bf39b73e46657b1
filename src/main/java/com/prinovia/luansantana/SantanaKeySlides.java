/*
 * Shows a slide-to-act control that opens the home menu screen once the user completes the slide.
 * Each time the screen resumes, the control is reset so it can be slid again after returning.
 */
package com.prinovia.luansantana;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ncorti.slidetoact.SlideToActView;

public class SantanaKeySlides extends AppCompatActivity {
    SlideToActView santanakeyslidinghome;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_keylock_slides);
        santanakeyslidinghome = findViewById(R.id.road_map_slider);
        santanakeyslidinghome.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {

            @Override
            public void onSlideComplete(SlideToActView slideToActView) {
                Intent intent = new Intent(SantanaKeySlides.this, SantanaFirstHomes.class);
                startActivity(intent);

            }
        });
        // THESE WHEN SLIDER KEYS TO NEXT LINKS ACTIVITY
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Without this reset the slider would stay in its completed state after the user comes
        // back from SantanaFirstHomes.
        santanakeyslidinghome.resetSlider();
        // RESET THE SLIDER WHEN COMING BACK
    }
}
