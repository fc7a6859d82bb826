package app.ads;

import android.content.Context;

import compass.dev.streams.adsmanager.ADUnitType;
import compass.dev.streams.adsmanager.InterAdPair;
import compass.dev.streams.adsmanager.InterAdsManagerKt;

import e.d.b.a.a.l;

import g.h_2;
import g.l.b.d_2;

/**
 * Full screen content callback; keeps the "isInterADShow" flag true only while an ad is on screen.
 */
public final class InterstitialAdCallback extends l {
   public final ADUnitType adUnitType;
   public final Context context;
   public final g.l.a.b<InterAdPair, h_2> onResult;
   public final g.l.a.a<h_2> onShown;
   public final boolean showOnLoad;

   public InterstitialAdCallback(g.l.a.a<h_2> onShown, boolean showOnLoad, Context context, ADUnitType adUnitType, g.l.a.b<? super InterAdPair, h_2> onResult) {
      this.onShown = onShown;
      this.showOnLoad = showOnLoad;
      this.context = context;
      this.adUnitType = adUnitType;
      this.onResult = (g.l.a.b<InterAdPair, h_2>)onResult;
   }

   /**
    * After dismissal the flag is cleared, and when showOnLoad is set the next interstitial is
    * requested straight away.
    */
   @Override
   public void a() {
      g.l.a.a action = this.onShown;
      if (action != null) {
         action.a();
      }

      boolean showOnLoad = this.showOnLoad;
      if (showOnLoad) {
         InterAdsManagerKt.a(this.context, this.adUnitType, showOnLoad, this.onResult, this.onShown, null, null, 48);
      }

      Context context = this.context;
      d_2.e(context, "context");
      (new FlagPreferences(context)).putFlag("isInterADShow", false);
   }

   /**
    * A failed show also requests the next ad when showOnLoad is set, but leaves the flag as it
    * was.
    */
   @Override
   public void b(e.d.b.a.a.a p0) {
      boolean showOnLoad = this.showOnLoad;
      if (showOnLoad) {
         InterAdsManagerKt.a(this.context, this.adUnitType, showOnLoad, this.onResult, this.onShown, null, null, 48);
      }

   }

   /**
    * Marks an interstitial as on screen.
    */
   @Override
   public void c() {
      Context context = this.context;
      d_2.e(context, "context");
      (new FlagPreferences(context)).putFlag("isInterADShow", true);
   }
}
