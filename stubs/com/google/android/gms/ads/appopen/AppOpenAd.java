// Stands in for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads): load, and show
// through b, its full-screen content callback holder.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import e.d.b.a.g.a.r0;
import e.d.b.a.g.a.t0;

public class AppOpenAd {
    public final t0 b = new t0(null);

    /**
     * Ignores request and orientation, which the real AppOpenAd.load sends with the request.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        r0.answer(context, adUnitId, () -> callback.onAdLoaded(new AppOpenAd()), callback::onAdFailedToLoad);
    }

    public void show(Activity activity) {
        // A full-screen ad shows over an activity; with none it fails to show.
        if (activity == null) {
            if (b.a != null) b.a.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the ad over."));
            return;
        }
        b.show();
    }

    /** AppOpenAd.AppOpenAdLoadCallback: onAdLoaded is handed an AppOpenAd. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError error) {
        }

        public void onAdLoaded(Object ad) {
        }
    }
}
