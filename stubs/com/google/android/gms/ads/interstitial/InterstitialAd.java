// Stands in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads): load and show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import e.d.b.a.g.a.b5;
import e.d.b.a.g.a.r0;

public abstract class InterstitialAd {
    /** Shows the ad; the stand-in draws nothing and reports it shown, then dismissed. */
    public abstract void show(Activity activity);

    /** Answers on the main looper with a test ad, or a load error (see r0.answer). */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        r0.answer(context, adUnitId, () -> callback.onAdLoaded(new b5()), callback::onAdFailedToLoad);
    }
}
