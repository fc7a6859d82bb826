package app.ads.appopen.callback;

import com.example.Compass1MB.activites.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Marks the app open ad as showing; once it is gone (or could not show) the ad is dropped and the
 * next one is loaded.
 */
public final class AppOpenShowCallback extends FullScreenContentCallback {
    /**
     * The manager whose ad state this callback updates.
     */
    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is cleared before loading begins, so the manager does not keep an ad that
        // has already been shown.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show is handled like a dismissal, so a replacement ad is still loaded.
        onAdDismissedFullScreenContent();
    }
}
