package com.prinovia.luansantana;

import android.annotation.SuppressLint;
import android.app.Activity;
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

/**
 * Shows a web page whose address is R.string.url_song followed by the app name and, if the
 * launching intent carries a "title_music" extra, that title as well.
 */
public class SantanaMusicaOnes extends AppCompatActivity {
    private WebView luanprivateviewsong;
    String luanItemsong, luanItemLetras;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.santana_ones_musica);
        Bundle begin_extras = getIntent().getExtras();
        if (begin_extras != null) {
            luanItemsong = begin_extras.getString("title_music");
        }
        luanItemLetras = this.getString(R.string.app_names);
        luanprivateviewsong = findViewById(R.id.wViewitem);
        if (luanItemsong != null) {
            // "%20-%20" is the URL-encoded " - ", so the address ends in "<app name> - <title>".
            // The title is URL-encoded too.
            luanprivateviewsong.loadUrl(this.getString(R.string.url_song) + luanItemLetras + "%20-%20" +Uri.encode(luanItemsong));
        } else {
            luanprivateviewsong.loadUrl(this.getString(R.string.url_song) +luanItemLetras);
        }
        luanprivateviewsong.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = luanprivateviewsong.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        final Activity MyActivity = this;

        luanprivateviewsong.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                ((Activity) MyActivity).setTitle("Loading...");
                // Every progress callback sets "Loading..." first. Only the callback at 100 puts
                // the app name back, so the title stays "Loading..." until the page reports full
                // progress.
                if(progress == 100) {
                    ((Activity) MyActivity).setTitle(R.string.app_names);
                }
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first. Only when there is no history left does
        // the activity handle the key, which normally closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && luanprivateviewsong.canGoBack()) {
            luanprivateviewsong.goBack();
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
            // Intent.createChooser asks the user to pick a target app. The Play Store link is
            // built from this app's own package name.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download and enjoy this good application");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + appPackageName);
            this.startActivity(Intent.createChooser(shareIntent, "Share and invite your friends to View this Apps !!"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
