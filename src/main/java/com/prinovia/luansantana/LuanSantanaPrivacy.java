/*
 * Shows a privacy page in a WebView and gives three buttons that open the lyrics list, the video
 * album and the music chart screens. onCreate wires each button to start its activity. It then
 * sets up the WebView and loads the address held in the privacy string resource.
 */
package com.prinovia.luansantana;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.prinovia.luansantana.santanaalbum.SantanaVideoAlbumActivity;
import com.prinovia.luansantana.santanaletras.SantanaMainLyricsMusica;

public class LuanSantanaPrivacy extends AppCompatActivity {

    ImageButton lyricsButton, videosButton, musicButton;
    WebView luansantanaPrivacy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luan_santana_privacy);
        // The klik7, klik8 and klik9 ids are the lyrics, videos and music buttons in that order,
        // the same ids and targets SantanaBio uses.
        lyricsButton = findViewById(R.id.klik7);
        videosButton = findViewById(R.id.klik8);
        musicButton = findViewById(R.id.klik9);
        lyricsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LuanSantanaPrivacy.this, SantanaMainLyricsMusica.class);
                startActivity(intent);
            }
        });
        videosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LuanSantanaPrivacy.this, SantanaVideoAlbumActivity.class);
                startActivity(intent);
            }
        });
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LuanSantanaPrivacy.this, SantanaMainMusica.class);
                startActivity(intent);
            }
        });
        luansantanaPrivacy = findViewById(R.id.privlist);
        // JavaScript is turned on so scripts on the loaded page can run; zoom is disabled for both
        // gestures and the on-screen controls.
        luansantanaPrivacy.getSettings().setJavaScriptEnabled(true);
        luansantanaPrivacy.getSettings().setPluginState(WebSettings.PluginState.ON);
        luansantanaPrivacy.getSettings().setSupportZoom(false);
        luansantanaPrivacy.getSettings().setBuiltInZoomControls(false);
        luansantanaPrivacy.getSettings().setSupportMultipleWindows(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        luansantanaPrivacy.setWebViewClient(new WebViewClient());
        luansantanaPrivacy.loadUrl(getString(R.string.privacy));
    }
}
