/*
 * Interstitial load callback. On success it builds an InterstitialAdCallback from its own fields,
 * registers it on the loaded ad, and reports the ad, wrapped in an InterAdPair, to onAdLoaded. On
 * failure it only runs onLoadFailed. The same onAdLoaded function is also handed to the content
 * callback, so a reload after dismissal reports back through it.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import compass.dev.streams.adsmanager.ADUnitType;
import compass.dev.streams.adsmanager.InterAdPair;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import e.d.b.a.g.a.b5;
import e.d.b.a.g.a.e1;
import e.d.b.a.g.a.t0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
   public final ADUnitType adUnitType;
   public final Function0<Unit> onAdDismissed;
   public final Function1<InterAdPair, Unit> onAdLoaded;
   public final Function0<Unit> onLoadFailed;
   public final boolean showAfterLoad;
   public final Context context;

   public InterstitialLoadListener(Function0<Unit> onLoadFailed, Function1<? super InterAdPair, Unit> onAdLoaded, Function0<Unit> onAdDismissed, boolean showAfterLoad, Context context, ADUnitType adUnitType) {
      this.onLoadFailed = onLoadFailed;
      this.onAdLoaded = (Function1<InterAdPair, Unit>)onAdLoaded;
      this.onAdDismissed = onAdDismissed;
      this.showAfterLoad = showAfterLoad;
      this.context = context;
      this.adUnitType = adUnitType;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // The LoadAdError is not passed on; callers only learn that loading failed.
      Function0 failedAction = this.onLoadFailed;
      if (failedAction != null) {
         failedAction.invoke();
      }

   }

   @Override
   public void onAdLoaded(Object ad) {
      InterstitialAd interstitialAd = (InterstitialAd)ad;
      Intrinsics.checkNotNullParameter(interstitialAd, "ad");
      Function0 dismissedAction = this.onAdDismissed;
      boolean showAfterLoad = this.showAfterLoad;
      Function1 loadedAction = this.onAdLoaded;
      // The argument order maps onAdDismissed to the callback's post-dismissal action and
      // onAdLoaded to its reload result handler.
      InterstitialAdCallback contentCallback = new InterstitialAdCallback(dismissedAction, showAfterLoad, context, adUnitType, loadedAction);
      // This cast throws ClassCastException if the loaded ad is not a b5.
      b5 loadedAd = (b5)interstitialAd;

      // attach the full screen content callback to the remote ad
      try {
         e1 remoteAd = loadedAd.c;
         if (remoteAd != null) {
            remoteAd.m(new t0(contentCallback));
         }
      } catch (RemoteException ex) {
         // If c is null or the remote call throws, the ad is still reported to onAdLoaded below,
         // but no content callback is attached, so the flag and reload logic never run for it.
         e.d.b.a.c.a.Z0("#007 Could not call remote method.", ex);
      }

      Function1 resultAction = this.onAdLoaded;
      if (resultAction != null) {
         resultAction.invoke(new InterAdPair(interstitialAd));
      }

   }
}
