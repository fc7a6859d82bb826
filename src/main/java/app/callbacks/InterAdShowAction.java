package app.callbacks;

import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;

/**
 * Shows the stored interstitial; interAdPair must already be set. Where none shows (a purchased
 * user), the splash goes on as after a dismissed ad.
 */
final public class InterAdShowAction implements g.l.a.a {
    public final SplashScreen splashScreen;

    @Override
    public final Object a() {
        SplashScreen screen = this.splashScreen;
        if (!screen.interAdPair.showAd(screen, false)) new SplashFinishAction(screen).a();
        return null;
    }

    public InterAdShowAction(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
