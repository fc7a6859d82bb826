// Stands in for com.google.android.gms.ads.AdListener (Google Mobile Ads).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
