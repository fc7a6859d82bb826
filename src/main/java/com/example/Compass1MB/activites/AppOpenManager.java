/*
 * Keeps one app-open ad cached and shows it each time the whole app returns to the foreground. The
 * constructor registers the instance for per-activity callbacks, which maintain currentActivity
 * and splashActivity, and as an observer of the process lifecycle, whose ON_START event runs
 * onStart. onStart consults FlagPreferences: a set "isOutside" flag swallows one return, and while
 * "showAOAd" is on it either shows the cached ad on currentActivity or calls loadAd. loadAd fills
 * appOpenAd and loadTime, which isAdAvailable reads to treat an ad as usable for under four hours.
 */
package com.example.Compass1MB.activites;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import compass.app.digitalcompass.accuratecompass.MyApplication;
import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.activites.MainActivity;
import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;

import app.ads.FlagPreferences;
import app.ads.appopen.callback.AppOpenShowCallback;


import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Wall-clock milliseconds at which appOpenAd was loaded; it has meaning only while appOpenAd
     * is non-null.
     */
    public long loadTime;

    /**
     * Set here when a SplashScreen is created and cleared when a MainActivity is created or an ad
     * load fails; ads are shown on currentActivity, not on this.
     */
    public Activity splashActivity;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * The activity the ad is shown on; here it is set when any activity is created or a non-splash
     * one starts or resumes, and cleared on every pause and when a non-splash activity is
     * destroyed.
     */
    public Activity currentActivity;
    /**
     * Must be false for onStart to show the cached ad.
     */
    public boolean isShowingAd;

    public AppOpenAd appOpenAd;

    public MyApplication myApplication;

    public final String logTag = "AD_TEST";

    /**
     * Ad unit read from a string resource once, at construction.
     */
    public final String adUnitId;

    /**
     * Each instance registers itself with the application and with the process lifecycle, so a
     * second instance would react to every event as well; MyApplication creates one.
     */
    public AppOpenManager(MyApplication myApplication) {
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
        this.myApplication = myApplication;
        String adUnitId = myApplication.getString(R.string.mm_app_open);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "myApplication.getString(R.string.mm_app_open)");
        this.adUnitId = adUnitId;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns at once while a fresh ad is cached; otherwise builds a new callback, keeps it in
     * loadCallback and requests an ad whose result arrives later through that callback.
     */
    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                // A failed load leaves appOpenAd and loadTime as they were; the only effect is
                // dropping a held SplashScreen.
                Activity activity = AppOpenManager.this.splashActivity;
                if (activity != null) {
                    if (activity instanceof SplashScreen) {
                        AppOpenManager.this.splashActivity = null;
                    }
                }
            }

            @Override
            public void onAdLoaded(Object obj) {
                AppOpenAd ad = (AppOpenAd) obj;
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.d(AppOpenManager.this.logTag, "AOA Ad Loaded Successfully");
                // Storing the ad and stamping the time together restart the four-hour window that
                // isAdAvailable checks.
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = new Date().getTime();
                boolean isSplashScreen = AppOpenManager.this.splashActivity instanceof SplashScreen;
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
        if (callback != null) {
            AppOpenAd.load(myApplication, this.adUnitId, adRequest, 1, callback);
        }
    }

    public final boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000, four hours; an ad loaded at time T counts as
        // available up to T + 14399999 but not at T + 14400000, since the comparison is strict.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Unlike start and resume, creation makes even a SplashScreen current.
        this.currentActivity = activity;
        // A new SplashScreen becomes the held splash, a new MainActivity clears it, and any other
        // activity leaves it unchanged.
        if (activity instanceof SplashScreen) {
            this.splashActivity = activity;
        } else if (activity instanceof MainActivity) {
            this.splashActivity = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("onActivityCreated {");
        sb.append(activity.getLocalClassName());
        sb.append(" *** ");
        // Each log line pairs the event's activity with the held splash's name, or "null" when
        // none is held.
        sb.append(this.splashActivity != null ? this.splashActivity.getLocalClassName() : null);
        sb.append('}');
        Log.d(this.logTag, sb.toString());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Destroying a SplashScreen keeps currentActivity; destroying any other activity clears
        // it, even if that activity was not the one stored.
        if (!(activity instanceof SplashScreen)) {
            this.currentActivity = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("onActivityDestroyed {");
        sb.append(activity.getLocalClassName());
        sb.append(" *** ");
        sb.append(this.splashActivity != null ? this.splashActivity.getLocalClassName() : null);
        sb.append('}');
        Log.d(this.logTag, sb.toString());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Between pause and the next start no activity is current.
        this.currentActivity = null;
        StringBuilder sb = new StringBuilder();
        sb.append("onActivityPaused {");
        sb.append(activity.getLocalClassName());
        sb.append(" *** ");
        sb.append(this.splashActivity != null ? this.splashActivity.getLocalClassName() : null);
        sb.append('}');
        Log.d(this.logTag, sb.toString());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!(activity instanceof SplashScreen)) {
            this.currentActivity = activity;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("onActivityResumed {");
        sb.append(activity.getLocalClassName());
        sb.append(" *** ");
        sb.append(this.splashActivity != null ? this.splashActivity.getLocalClassName() : null);
        sb.append('}');
        Log.d(this.logTag, sb.toString());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Nothing is saved; the method only checks its arguments.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The process comes to the foreground before the activity resumes, so it is made current
        // here already (the splash screen excepted, as on resume).
        if (!(activity instanceof SplashScreen)) {
            this.currentActivity = activity;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("onActivityStarted {");
        sb.append(activity.getLocalClassName());
        sb.append(" *** ");
        sb.append(this.splashActivity != null ? this.splashActivity.getLocalClassName() : null);
        sb.append('}');
        Log.d(this.logTag, sb.toString());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        // Stopping needs no work because the preceding pause already cleared currentActivity.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Runs when the process lifecycle reaches ON_START, that is, when the first activity starts
     * after all were stopped, not on every activity change. If the check on the next line is true,
     * nothing happens on this return, not even a load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (!e.d.b.a.c.a.g(this.myApplication)) {
            MyApplication myApplication = this.myApplication;
            Intrinsics.checkNotNullParameter(myApplication, "context");
            // A true "isOutside" flag cancels exactly one foreground return: it is reset to false
            // and the method returns without showing or loading.
            if (new FlagPreferences(myApplication).getFlag("isOutside", false)) {
                Intrinsics.checkNotNullParameter(myApplication, "context");
                new FlagPreferences(myApplication).putFlag("isOutside", false);
                return;
            }
            Intrinsics.checkNotNullParameter(myApplication, "context");
            // With "showAOAd" false (it defaults to true) no ad is shown or loaded on this return.
            if (new FlagPreferences(myApplication).getFlag("showAOAd", true)) {
                // When an ad is already showing or none is fresh, control falls to loadAd, which
                // itself does nothing while a fresh ad is still cached.
                if (!this.isShowingAd && isAdAvailable()) {
                    Log.d(this.logTag, "Ad Available and not showing any ad");
                    AppOpenShowCallback showCallback = new AppOpenShowCallback(this);
                    AppOpenAd ad = this.appOpenAd;
                    if (ad != null) {
                        // The show callback, built around this manager, is attached to the ad
                        // before show is called.
                        ad.b.a = showCallback;
                    }
                    AppOpenAd adToShow = this.appOpenAd;
                    if (adToShow != null) {
                        // The ad goes to whatever activity was last recorded in currentActivity by
                        // the lifecycle callbacks above.
                        adToShow.show(this.currentActivity);
                        return;
                    }
                    return;
                }
                loadAd();
            }
        }
    }
}
