package app.callbacks;

import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;

/**
 * Shows the stored interstitial; interAdPair must already be set.
 */
final public class InterAdShowAction implements g.l.a.a {
    public final SplashScreen splashScreen;

    @Override
    public final Object a() {
        SplashScreen screen = this.splashScreen;
        screen.interAdPair.showAd(screen, false);
        return null;
    }

    public InterAdShowAction(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
