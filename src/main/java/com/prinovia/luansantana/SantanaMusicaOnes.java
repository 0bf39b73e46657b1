/*
 * Shows a web page for one song inside a WebView. onCreate reads an optional title, builds the
 * address from string resources, loads it and sets up the view. MyWebViewClient keeps later link
 * taps in the same view, onKeyDown walks back through page history, and the options menu offers a
 * share action. onCreate sets the webView field that onKeyDown later reads.
 */
package com.prinovia.luansantana;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class SantanaMusicaOnes extends AppCompatActivity {
    private WebView webView;
    /**
     * songTitle stays null when the intent has no extras or no "title_music" key, and that selects
     * the shorter address below.
     */
    String songTitle, appName;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_ones_musica);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            songTitle = extras.getString("title_music");
        }
        appName = this.getString(R.string.app_names);
        webView = findViewById(R.id.wViewitem);
        if (songTitle != null) {
            // "%20-%20" is the URL-encoded " - ", so the address ends in "<app name> - <title>".
            // The title is URL-encoded too.
            webView.loadUrl(this.getString(R.string.url_song) + appName + "%20-%20" +Uri.encode(songTitle));
        } else {
            // Without a title, the address is the url_song prefix followed only by the app_names
            // text.
            webView.loadUrl(this.getString(R.string.url_song) +appName);
        }
        webView.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Runs on every progress update, so the title reads "Loading..." until progress
                // reaches 100, when the app name replaces it.
                setTitle("Loading...");
                if(progress == 100) {
                    setTitle(R.string.app_names);
                }
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView rather
            // than handing the address to another app.
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps to the previous page while the WebView has history; on the first page the key
        // goes to the activity's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            String appPackageName = getPackageName();
            shareIntent.setType("text/plain");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download and enjoy this good application");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + appPackageName);
            // The chooser lists apps that accept plain text and passes them a subject plus the
            // store address built from this app's package name.
            this.startActivity(Intent.createChooser(shareIntent, "Share and invite your friends to View this Apps !!"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
