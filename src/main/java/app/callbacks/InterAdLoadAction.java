/*
 * Receives the loaded interstitial as an untyped Object and stores it in splashScreen.interAdPair.
 * SplashProgressListener checks that field on every progress frame to decide when to show the ad.
 */
package app.callbacks;

import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;
import compass.dev.streams.adsmanager.InterAdPair;
import kotlin.jvm.functions.Function1;

final public class InterAdLoadAction implements Function1 {
    public final SplashScreen splashScreen;

    @Override
    public final Object invoke(Object interAdPair) {
        SplashScreen screen = this.splashScreen;
        // The cast throws ClassCastException if anything other than an InterAdPair is passed.
        screen.interAdPair = (InterAdPair) interAdPair;
        return null;
    }

    public InterAdLoadAction(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
