/*
 * Full-screen callback for a shown interstitial. It sets the "isInterADShow" flag while the ad is
 * on screen. When showOnLoad is set, it calls loadInterAd for the next ad after a dismissal or a
 * failed show, passing on the same unit type and callbacks.
 */
package app.ads;

import android.content.Context;

import compass.dev.streams.adsmanager.ADUnitType;
import compass.dev.streams.adsmanager.InterAdPair;
import compass.dev.streams.adsmanager.InterAdsManagerKt;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterstitialAdCallback extends FullScreenContentCallback {
   public final ADUnitType adUnitType;
   public final Context context;
   public final Function1<InterAdPair, Unit> onResult;
   public final Function0<Unit> onShown;
   public final boolean showOnLoad;

   public InterstitialAdCallback(Function0<Unit> onShown, boolean showOnLoad, Context context, ADUnitType adUnitType, Function1<? super InterAdPair, Unit> onResult) {
      this.onShown = onShown;
      this.showOnLoad = showOnLoad;
      this.context = context;
      this.adUnitType = adUnitType;
      this.onResult = (Function1<InterAdPair, Unit>)onResult;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      // Despite its name, onShown is the action run after dismissal, and it runs before any reload
      // starts.
      Function0 action = this.onShown;
      if (action != null) {
         action.invoke();
      }

      boolean showOnLoad = this.showOnLoad;
      if (showOnLoad) {
         InterAdsManagerKt.loadInterAd(this.context, this.adUnitType, showOnLoad, this.onResult, this.onShown, null, null, 48);
      }

      // Clearing the flag on dismissal makes readers of isInterADShow see false once the ad is
      // gone; the failed-show path does not touch the flag.
      Intrinsics.checkNotNullParameter(context, "context");
      (new FlagPreferences(context)).putFlag("isInterADShow", false);
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError p0) {
      boolean showOnLoad = this.showOnLoad;
      if (showOnLoad) {
         InterAdsManagerKt.loadInterAd(this.context, this.adUnitType, showOnLoad, this.onResult, this.onShown, null, null, 48);
      }

   }

   @Override
   public void onAdShowedFullScreenContent() {
      // Set when the ad appears, so the flag reads true from show until dismissal.
      Intrinsics.checkNotNullParameter(context, "context");
      (new FlagPreferences(context)).putFlag("isInterADShow", true);
   }
}
