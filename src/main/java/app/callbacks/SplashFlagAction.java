package app.callbacks;

import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;

/**
 * Marks the splash screen to finish without finishing it here.
 */
final public class SplashFlagAction implements g.l.a.a {
    public final SplashScreen splashScreen;

    @Override
    public final Object a() {
        this.splashScreen.shouldFinish = true;
        return null;
    }

    public SplashFlagAction(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
