/*
 * Drives the splash progress bar from progressAnimator and watches for a loaded interstitial. Once
 * interAdPair reports loaded, it pauses the progress, waits two seconds through a second animator
 * and then runs InterAdShowAction.
 */
package app.callbacks;

import android.animation.ValueAnimator;

import app.animation.AnimatorEndListener;
import app.animation.AnimatorUpdateAdapter;
import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;
import compass.dev.streams.adsmanager.InterAdPair;

final public class SplashProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashScreen splashScreen;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        SplashScreen screen = splashScreen;
        // The animated value must be an Integer, so progressAnimator has to be built with ofInt;
        // any other type throws ClassCastException here.
        screen.progressBar.setProgress(((Integer) screen.progressAnimator.getAnimatedValue()).intValue());
        InterAdPair interAdPair = screen.interAdPair;
        if (interAdPair != null && interAdPair.isLoaded()) {
            // Pausing freezes the bar at its current value while the ad delay runs.
            screen.progressAnimator.pause();
            InterAdShowAction interAdShowAction = new InterAdShowAction(screen);
            ValueAnimator ofInt = ValueAnimator.ofInt(0, 2000);
            ofInt.setDuration(2000);
            ofInt.addUpdateListener(new AnimatorUpdateAdapter(null));
            // The 0-to-2000 animation over 2000 ms serves only as a timer; AnimatorEndListener
            // fires InterAdShowAction when it ends.
            ofInt.addListener(new AnimatorEndListener(interAdShowAction));
            ofInt.start();
            // Storing it in adLoader.animator makes the delay animator reachable from
            // SplashScreen.
            screen.adLoader.animator = ofInt;
            ValueAnimator valueAnimator = screen.adLoader.animator;
            if (valueAnimator != null) {
                valueAnimator.start();
            }
        }
    }

    public SplashProgressListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
