package app.callbacks;

import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;
import kotlin.jvm.functions.Function0;

/**
 * Shows the stored interstitial; interAdPair must already be set. Where none shows (a purchased
 * user), the splash goes on as after a dismissed ad.
 */
final public class InterAdShowAction implements Function0 {
    public final SplashScreen splashScreen;

    @Override
    public final Object invoke() {
        SplashScreen screen = this.splashScreen;
        if (!screen.interAdPair.showAd(screen, false)) new SplashFinishAction(screen).invoke();
        return null;
    }

    public InterAdShowAction(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
