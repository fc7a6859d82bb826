package compass.app.digitalcompass.accuratecompass.activites;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;

import compass.app.digitalcompass.accuratecompass.R;
import compass.dev.streams.adsmanager.ADUnitType;
import compass.dev.streams.adsmanager.InterAdPair;
import compass.dev.streams.adsmanager.InterAdsManagerKt;

import androidx.appcompat.app.AppCompatActivity;

import app.animation.AnimatorEndListener;
import app.animation.AnimatorHolder;
import app.billing.BillingServiceProvider;
import app.callbacks.InterAdLoadAction;
import app.callbacks.SplashFinishAction;
import app.callbacks.SplashFlagAction;
import app.callbacks.SplashPremiumListener;
import app.callbacks.SplashProgressListener;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Launcher screen: runs the progress bar while the splash interstitial loads, shows the ad once
 * it is in, and then opens MainActivity; without an ad it goes on when the progress ends.
 */
public class SplashScreen extends AppCompatActivity {
    public InterAdPair interAdPair;
    public ValueAnimator progressAnimator;
    public ProgressBar progressBar;
    public AnimatorHolder adLoader = new AnimatorHolder();
    /** No ad to wait for (failed load, or the progress ended while not in front). */
    public boolean shouldFinish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        progressBar = findViewById(R.id.splashProgressBar);
        // Restores a past purchase into the premium flag.
        new BillingServiceProvider(this, EmptyList.INSTANCE, EmptyList.INSTANCE, CollectionsKt.listOf(getString(R.string.IN_APP_NAME_REMOVE_ADS)),
                null, true).getBillingService().b.add(new SplashPremiumListener(this));
        // Goes from 0 to 100 over 3 s, about 33 steps per second.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(3000);
        progressAnimator.addUpdateListener(new SplashProgressListener(this));
        progressAnimator.addListener(new AnimatorEndListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return onProgressEnd();
            }
        }));
        // Started before the ad load, so the bar moves even if the load answers at once.
        progressAnimator.start();
        // Loaded: the progress listener shows the ad; dismissed: MainActivity opens; failed: flag.
        InterAdsManagerKt.loadInterAd(this, ADUnitType.SPLASH_INTER, false, new InterAdLoadAction(this),
                new SplashFinishAction(this), new SplashFlagAction(this), null, 0);
    }

    /** The progress ran out with no ad shown: go on now, or at the next onResume. */
    private Unit onProgressEnd() {
        // Nothing is done once the splash is already finishing, so the next screen is not opened
        // twice.
        if (!isFinishing()) {
            // While not resumed, opening the next screen is put off. The flag leaves that step to
            // onResume.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                new SplashFinishAction(this).invoke();
            } else {
                new SplashFlagAction(this).invoke();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Goes on here only once the progress has ended, i.e. it ended while the splash was paused.
        if (shouldFinish && !progressAnimator.isStarted() && !isFinishing()) {
            new SplashFinishAction(this).invoke();
        }
    }
}
