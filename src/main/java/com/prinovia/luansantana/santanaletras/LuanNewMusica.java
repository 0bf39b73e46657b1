/*
 * Loads a web search for the song title received under popularsongstring into a WebView with
 * JavaScript on and zoom off; the menu offers only the privacy screen.
 */
package com.prinovia.luansantana.santanaletras;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.prinovia.luansantana.LuanSantanaPrivacy;
import com.prinovia.luansantana.R;

public class LuanNewMusica extends AppCompatActivity {
    WebView songvoiceOfsantana;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_new_musica);

        // Throws if the starting intent has no extras; LuanLyricsVeersuri puts this key before it
        // starts this screen.
        String songTitle = getIntent().getExtras().getString("popularsongstring");

        songvoiceOfsantana = findViewById(R.id.letrasplays);
        songvoiceOfsantana.getSettings().setJavaScriptEnabled(true);
        songvoiceOfsantana.getSettings().setPluginState(WebSettings.PluginState.ON);
        songvoiceOfsantana.getSettings().setSupportZoom(false);
        songvoiceOfsantana.getSettings().setBuiltInZoomControls(false);
        songvoiceOfsantana.getSettings().setSupportMultipleWindows(true);

        // With a plain WebViewClient set, links on the page open inside this WebView rather than
        // in another app.
        songvoiceOfsantana.setWebViewClient(new WebViewClient());
        // The query is URL-encoded, so a title's &, # or + stays part of the search.
        songvoiceOfsantana.loadUrl("https://soundcloud.com/search?q="+Uri.encode(getString(R.string.list_of_songs)+" - "+songTitle));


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

        // Returns true for every item, so nothing reaches the superclass handler.
        return true;
    }



}
