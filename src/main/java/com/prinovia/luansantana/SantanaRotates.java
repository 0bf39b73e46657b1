/*
 * Splash screen that plays a frame animation and a view animation, requests an interstitial ad,
 * and after a fixed delay opens SantanaKeySlides and finishes itself. The delayed runnable reads
 * the same interstitialAd field that onCreate started loading, so the ad shows only if loading
 * finished within the delay. onDestroy drops any runnable still pending.
 */
package com.prinovia.luansantana;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SantanaRotates extends AppCompatActivity {
    AnimationDrawable flashAnimation;
    /**
     * Splash delay in milliseconds passed to postDelayed: 4300 ms means the main screen opens
     * after 4.3 seconds.
     */
    private static int flash_time = 4300;
    ImageView flashImage;
    InterstitialAd interstitialAd;
    /**
     * The Handler is created while the activity is constructed on the main thread, so posted
     * runnables run on the main looper.
     */
    Handler flashhandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_rotates);
        interstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        interstitialAd.setAdUnitId(this.getString(R.string.interti_adv));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        flashImage = findViewById(R.id.picslaunc);
        // Stops with an error if the layout has no picslaunc view, before the background cast
        // below can fail.
        if (flashImage == null) {
            throw new AssertionError();
        }
        flashImage.setBackgroundResource(R.drawable.animoflasflayer);
        // The cast holds only while animoflasflayer is an animation-list drawable; start() then
        // cycles its frames.
        flashAnimation = (AnimationDrawable) flashImage.getBackground();
        flashAnimation.start();
        // After the splash delay, open the main screen and show the interstitial if ready
        flashhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent main_active = new Intent(SantanaRotates.this, SantanaKeySlides.class);
                SantanaRotates.this.startActivities(new Intent[]{main_active});
                SantanaRotates.this.finish();
                // The ad is shown after finish(), over the newly started screen; this code never
                // shows an ad that is still loading at 4.3 seconds.
                if (interstitialAd.isLoaded()) { interstitialAd.show(); }
            }
        }, SantanaRotates.flash_time);
        ImageView kimcun = findViewById(R.id.kimcun_lifia);
        Animation anima_slide_layer = AnimationUtils.loadAnimation(getBaseContext(), R.anim.animo);
        kimcun.startAnimation(anima_slide_layer);
        anima_slide_layer.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
            }
            public void onAnimationRepeat(Animation animation) {
            }
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the delay ends opens nothing.
        flashhandler.removeCallbacksAndMessages(null);
    }
}
