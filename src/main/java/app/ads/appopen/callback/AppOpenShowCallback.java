package app.ads.appopen.callback;

import com.example.Compass1MB.activites.AppOpenManager;

import e.d.b.a.a.l;

/**
 * Marks the app open ad as showing; once it is gone (or could not show) the ad is dropped and the
 * next one is loaded.
 */
public final class AppOpenShowCallback extends l {
    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void c() {
        manager.isShowingAd = true;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b(e.d.b.a.a.a error) {
        a();
    }
}
