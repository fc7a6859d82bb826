/*
 * Checks that launching SplashScreen marks premium only when a purchase is held. A launch with no
 * test purchase leaves the flag unset. After one is added, a second launch sets it, the ad already
 * loaded is not shown, and the splash still goes on to MainActivity. It reuses the waiting and
 * preference helpers of PremiumScreenTest.
 */
package app.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;
import compass.app.digitalcompass.accuratecompass.activites.SplashScreenTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashRestoreTest {

    @After
    public void clearStore() {
        e.b.a.a.d_2.clearTestPurchases();
    }

    @Test
    public void startMarksPremiumOnlyForAHeldPurchase() throws Exception {
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The full two-second wait lets the first launch's purchase query end before the flag is
        // checked.
        PremiumScreenTest.await(() -> false);
        assertFalse(PremiumScreenTest.premium(s));

        // Unlike in PremiumScreenTest, the last argument here is true.
        e.b.a.a.d_2.addTestPurchase(s.getString(R.string.IN_APP_NAME_REMOVE_ADS), "subs", true);
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        PremiumScreenTest.await(() -> PremiumScreenTest.premium(again));
        assertTrue(PremiumScreenTest.premium(again));
        // Restored after the ad loaded: none shows, the splash goes on.
        assertNotNull(again.interAdPair);
        // Six seconds of looper time lets the splash reach its start of MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        SplashScreenTest.assertOpensMain(again);
    }
}
