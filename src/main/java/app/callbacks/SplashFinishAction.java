/*
 * Leaves the splash screen for MainActivity by starting MainActivity and then finishing the
 * splash, so Back cannot return to it. InterAdShowAction runs this when no interstitial is shown.
 */
package app.callbacks;

import android.content.Intent;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;
import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;
import kotlin.jvm.functions.Function0;

final public class SplashFinishAction implements Function0 {
    public final SplashScreen splashScreen;

    @Override
    public final Object invoke() {
        splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
        splashScreen.finish();
        return null;
    }

    public SplashFinishAction(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
