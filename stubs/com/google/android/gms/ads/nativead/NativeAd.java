// Stands in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getBody();

    public abstract String getAdvertiser();

    /** NativeAd.OnNativeAdLoadedListener: told of each loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
