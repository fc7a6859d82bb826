package app.callbacks;

import android.content.Intent;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;
import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;
import kotlin.jvm.functions.Function0;

/**
 * Callback that finishes the splash screen.
 */
final public class SplashFinishAction implements Function0 {
    public final SplashScreen splashScreen;

    @Override
    public final Object invoke() {
        SplashScreen splashScreen1 = this.splashScreen;
        // Runs before finish() while the activity is still live.
        splashScreen1.startActivity(new Intent(splashScreen1, MainActivity.class));
        splashScreen1.finish();
        return null;
    }

    public SplashFinishAction(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
