/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad and uses no network. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
