/*
 * Marks the splash screen as ready to finish by setting its shouldFinish field to true. Whatever
 * reads that field carries out the actual navigation.
 */
package app.callbacks;

import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;
import kotlin.jvm.functions.Function0;

final public class SplashFlagAction implements Function0 {
    public final SplashScreen splashScreen;

    @Override
    public final Object invoke() {
        this.splashScreen.shouldFinish = true;
        return null;
    }

    public SplashFlagAction(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
