/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad and uses no network. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
