/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad and uses no network. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    /** A banner as wide as asked, in dp; the stand-in keeps no height of its own. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
