/*
 * Shows a web page for an album's song list inside a WebView. onCreate reads an optional title,
 * builds the address from string resources, loads it and configures the view. MyWebViewClient
 * keeps link taps in the same view, onKeyDown steps back through page history, and the options
 * menu shares the app's store address.
 */
package com.prinovia.luansantana.santanaalbum;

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

import com.prinovia.luansantana.R;

public class SantanaAlbumWview extends AppCompatActivity {
    private WebView webView;
    /**
     * maintitle stays null when there are no extras or no "title" key; listOfSongs always comes
     * from the list_of_songs string.
     */
    String listOfSongs, maintitle;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_album_wview);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            maintitle = extras.getString("title");
        }
        listOfSongs = this.getString(R.string.list_of_songs);
        webView = findViewById(R.id.webView);
        if (maintitle != null) {
            // "%20-%20" is the URL-encoded " - ", so the address ends in "<list_of_songs> -
            // <title>", the title URL-encoded too. With no title, only the list name is appended.
            webView.loadUrl(this.getString(R.string.url_song) +listOfSongs + "%20-%20" +Uri.encode(maintitle));
        } else {
            webView.loadUrl(this.getString(R.string.url_song) +listOfSongs);
        }

        webView.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);

        webView.setWebChromeClient(new WebChromeClient() {
            // Called repeatedly as the page loads: each call sets "Loading...", and only the call
            // at 100 restores the app name, so a page that stops short keeps the loading title.
            public void onProgressChanged(WebView view, int progress) {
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
            // Returning true after loading the address here tells the WebView the app handled the
            // navigation, so links stay in this view.
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // canGoBack guards goBack: with page history the key steps back one page; without it, the
        // key goes to the activity's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main_menu; returning true makes the menu show.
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
            // The text is the store address built from this app's package name, so it follows
            // whatever package is installed.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" +appPackageName);
            // createChooser shows the app picker every time instead of reusing a default app.
            this.startActivity(Intent.createChooser(shareIntent, "Share and invite your friends to View this Apps !!"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
