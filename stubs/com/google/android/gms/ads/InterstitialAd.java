/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad and uses no network. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** The request stays pending: no ad is ever served, so isLoaded stays false. */
    public void loadAd(AdRequest request) {
        loading = true;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
