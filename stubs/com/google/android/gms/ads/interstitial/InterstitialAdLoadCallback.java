// Stands in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (Google Mobile Ads):
// onAdLoaded is handed an InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
