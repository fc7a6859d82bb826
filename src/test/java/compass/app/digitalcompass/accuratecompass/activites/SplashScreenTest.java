/*
 * Tests the splash screen: a progress bar that takes about 3 s, an interstitial load, and the
 * hand-off to MainActivity. A paused choreographer makes animation frames advance only with the
 * looper clock, so idle() sets how far the progress gets. idle() and assertOpensMain are also used
 * by other tests, MainActivityTest uses idle() to get past the splash, and noNetwork() makes the
 * ad load fail.
 */
package compass.app.digitalcompass.accuratecompass.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The start: splash progress, splash interstitial, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** Animation frames follow the clock, so the progress takes its 3 s. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Runs the main looper for the given time, frame by frame. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 16) {
            // Steps are 16 ms, one frame each, with a shorter last step: idle(6000) runs 375 steps
            // and idle(5) runs one 5 ms step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - t)));
        }
    }

    public static void assertOpensMain(SplashScreen splash) {
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    static void noNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void adLoadsPausesProgressShowsAndOpensMain() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle(6000);
        assertNotNull(splash.interAdPair);
        // The progress stops below 100 while the ad is shown.
        assertTrue("progress paused for the ad", splash.progressBar.getProgress() < 100);
        assertOpensMain(splash);
    }

    @Test
    public void failedLoadOpensMainWhenProgressEnds() {
        noNetwork();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle(1000);
        // After 1 s the failed load has set shouldFinish, but the screen waits for the progress to
        // end.
        assertTrue(splash.shouldFinish);
        assertFalse(splash.isFinishing());
        idle(3000);
        assertNull(splash.interAdPair);
        assertEquals(100, splash.progressBar.getProgress());
        assertOpensMain(splash);
    }

    @Test
    public void progressEndingWhilePausedOpensMainOnResume() {
        noNetwork();
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        // Paused before the progress ends, the screen does not finish even after 4 s; resuming is
        // what opens MainActivity.
        controller.pause();
        idle(4000);
        assertFalse(controller.get().isFinishing());
        controller.resume();
        assertOpensMain(controller.get());
    }
}
