package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.Compass1MB.activites.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.activites.MainActivity;
import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;
import compass.dev.streams.adsmanager.ADUnitType;
import compass.dev.streams.adsmanager.NativeAdPair;
import e.d.b.a.g.a.w6;

/** The ads: app open ad, interstitial, native ad, and the purchase check over all of them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final FlagPreferences flags = new FlagPreferences(app);
    /** Held here: preferences keep their listeners weakly. */
    SharedPreferences.OnSharedPreferenceChangeListener flagListener;

    /** ProcessLifecycleOwner outlives a test: start this app's process as stopped, with no activity. */
    @Before
    public void processStopped() {
        // These strings must match the library's private field names, or setField fails. Zero
        // counters plus both events sent make the next activity start send ON_START again.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
    }

    static void idle() {
        // Runs only tasks due now; delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The AppOpenManager that MyApplication made. */
    AppOpenManager appOpen() {
        // MyApplication registers it as an activity lifecycle callback, so it is found in the
        // application's private list by name.
        for (Object c : ReflectionHelpers.<List<?>>getField(app, "mActivityLifecycleCallbacks")) {
            if (c instanceof AppOpenManager) return (AppOpenManager) c;
        }
        throw new AssertionError("no AppOpenManager");
    }

    ActivityController<MainActivity> home() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return home;
    }

    /** To the background (ON_STOP comes 700 ms after the last stop) and back to the foreground. */
    static void leaveAndReturn(ActivityController<?> screen) {
        screen.pause().stop();
        // One second is past the 700 ms ON_STOP delay; restart then brings ON_START, which is the
        // return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The splash, run until it has gone on. */
    static SplashScreen splash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Six seconds of main-looper time cover the splash's own delays; the assert fails if it
        // has not gone on by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void appOpenAdShowsOnReturnThenNextLoads() {
        ActivityController<MainActivity> home = home();
        AppOpenManager manager = appOpen();
        Object first = manager.appOpenAd;
        assertNotNull("loaded at the first foreground", first);
        leaveAndReturn(home);
        assertTrue(manager.isShowingAd);
        // The asserts below show that back on the home screen the shown ad counts as dismissed and
        // the next load starts.
        home.resume();
        idle();
        assertFalse("dismissed", manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame("the shown ad is dropped, the next loaded", first, manager.appOpenAd);
    }

    @Test
    public void appOpenAdSkippedOnceOutsideAfterShareOrStale() {
        ActivityController<MainActivity> home = home();
        AppOpenManager manager = appOpen();
        // Skips exactly one return, then is cleared.
        flags.putFlag("isOutside", true);
        leaveAndReturn(home);
        assertFalse(manager.isShowingAd);
        assertFalse("cleared after one skip", flags.getFlag("isOutside", true));
        home.resume();

        // Sharing sets a skip for the next return only.
        shadowOf(home.get()).clickMenuItem(R.id.shareappid);
        leaveAndReturn(home);
        assertFalse("none on the return from the share sheet", manager.isShowingAd);
        home.resume();
        leaveAndReturn(home);
        assertTrue("only that return is skipped", manager.isShowingAd);
        home.resume();
        idle();

        Object cached = manager.appOpenAd;
        // One millisecond past 4 hours (14_400_001 ms), so the cached ad is stale.
        manager.loadTime -= 4 * 3600_000L + 1;
        leaveAndReturn(home);
        assertFalse("older than 4 hours", manager.isShowingAd);
        home.resume();
        idle();
        assertNotSame("a fresh one is loaded", cached, manager.appOpenAd);
    }

    @Test
    public void splashInterstitialFlagOnlyWhileShown() {
        List<Boolean> flagValues = new ArrayList<>();
        // Records every write of isInterADShow, in order.
        flagListener = (prefs, key) -> {
            if (key.equals("isInterADShow")) flagValues.add(prefs.getBoolean(key, false));
        };
        flags.prefs.registerOnSharedPreferenceChangeListener(flagListener);
        splash();
        // Exactly one true and one false: set while the interstitial shows, cleared after.
        assertEquals(List.of(true, false), flagValues);
    }

    @Test
    public void homeShowsNativeTestAd() {
        FrameLayout frame = home().get().adFrame;
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(1, frame.getChildCount());
        // Text and icon of the test ad unit's sample ad.
        assertEquals("Test Ad", text(frame, R.id.ad_headline));
        assertEquals("This is a test native ad.", text(frame, R.id.ad_body));
        assertEquals("Open", text(frame, R.id.ad_call_to_action));
        ImageView icon = frame.findViewById(R.id.ad_icon);
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void failedNativeLoadHidesFrameAndPopulateReplacesAdWithBlankBodyHidden() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the native load fails.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = home().get();
        FrameLayout frame = main.adFrame;
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(0, frame.getChildCount());

        // A body of whitespace only must count as empty and hide the body view.
        w6 blankBody = new w6() {
            @Override
            public String getBody() {
                return " \t";
            }
        };
        new NativeAdPair(blankBody).populate(main, R.layout.native_ad_layout, frame);
        // Populating twice still leaves one child, so the ad replaces the old one instead of
        // adding to it.
        new NativeAdPair(blankBody).populate(main, R.layout.native_ad_layout, frame);
        idle();
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(1, frame.getChildCount());
        assertEquals("Test Ad", text(frame, R.id.ad_headline));
        assertEquals(View.GONE, frame.findViewById(R.id.ad_body).getVisibility());
    }

    @Test
    public void purchasedUserGetsNoAd() {
        // Set before the splash so every ad path sees the purchase.
        flags.putFlag(app.getString(R.string.is_premium), true);
        SplashScreen splash = splash();
        assertNull("no interstitial loads", splash.interAdPair);
        // contains, not getBoolean: the flag must never be written, not even false.
        assertFalse("none shows", flags.prefs.contains("isInterADShow"));

        MainActivity main = home().get();
        assertNull("no app open ad loads", appOpen().appOpenAd);
        assertEquals(View.GONE, main.adFrame.getVisibility());
        new NativeAdPair(new w6()).populate(main, R.layout.native_ad_layout, main.adFrame);
        idle();
        assertEquals("no native ad loads or binds", 0, main.adFrame.getChildCount());

        List<String> flow = new ArrayList<>();
        // A purchased user still gets the caller's continuation, so the flow does not stall
        // waiting for an ad.
        NativeAdHelper.loadNativeAd(main, main.adFrame, R.layout.native_ad_layout, ADUnitType.NATIVE_MAIN, null, null, () -> flow.add("went on"), null);
        // 300 ms allows the continuation to run from a delayed post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("the caller's flow goes on", 1, flow.size());
    }
}
