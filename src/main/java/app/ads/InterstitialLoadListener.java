package app.ads;

import android.content.Context;
import android.os.RemoteException;

import compass.dev.streams.adsmanager.ADUnitType;
import compass.dev.streams.adsmanager.InterAdPair;

import e.d.b.a.a.m;
import e.d.b.a.g.a.b5;
import e.d.b.a.g.a.e1;
import e.d.b.a.g.a.t0;

import g.h_2;
import g.l.b.d_2;

/**
 * Load listener for an interstitial ad: failure runs onLoadFailed, success wires the content
 * callback then reports the ad.
 */
public final class InterstitialLoadListener extends e.d.b.a.a.x.b {
   public final ADUnitType adUnitType;
   public final g.l.a.a<h_2> onAdDismissed;
   public final g.l.a.b<InterAdPair, h_2> onAdLoaded;
   public final g.l.a.a<h_2> onLoadFailed;
   public final boolean showAfterLoad;
   public final Context context;

   public InterstitialLoadListener(g.l.a.a<h_2> onLoadFailed, g.l.a.b<? super InterAdPair, h_2> onAdLoaded, g.l.a.a<h_2> onAdDismissed, boolean showAfterLoad, Context context, ADUnitType adUnitType) {
      this.onLoadFailed = onLoadFailed;
      this.onAdLoaded = (g.l.a.b<InterAdPair, h_2>)onAdLoaded;
      this.onAdDismissed = onAdDismissed;
      this.showAfterLoad = showAfterLoad;
      this.context = context;
      this.adUnitType = adUnitType;
   }

   /**
    * Load failure only runs the failure action; no retry happens here.
    */
   @Override
   public void a(m p0) {
      d_2.e(p0, "p0");
      g.l.a.a failedAction = this.onLoadFailed;
      if (failedAction != null) {
         failedAction.a();
      }

   }

   @Override
   public void b(Object ad) {
      e.d.b.a.a.x.a interstitialAd = (e.d.b.a.a.x.a)ad;
      d_2.e(interstitialAd, "ad");
      g.l.a.a dismissedAction = this.onAdDismissed;
      boolean showAfterLoad = this.showAfterLoad;
      Context context = this.context;
      ADUnitType adUnitType = this.adUnitType;
      g.l.a.b loadedAction = this.onAdLoaded;
      // The dismiss action is passed as the callback's onShown, so it runs when the ad is
      // dismissed.
      InterstitialAdCallback contentCallback = new InterstitialAdCallback(dismissedAction, showAfterLoad, context, adUnitType, loadedAction);
      b5 loadedAd = (b5)interstitialAd;

      // attach the full screen content callback to the remote ad
      try {
         // The content callback is attached before the ad is handed out, so later show events
         // reach it.
         e1 remoteAd = loadedAd.c;
         if (remoteAd != null) {
            remoteAd.m(new t0(contentCallback));
         }
      } catch (RemoteException ex) {
         e.d.b.a.c.a.Z0("#007 Could not call remote method.", ex);
      }

      // Reads the field again rather than reusing loadedAction; both hold the same value.
      g.l.a.b resultAction = this.onAdLoaded;
      if (resultAction != null) {
         resultAction.f(new InterAdPair(interstitialAd));
      }

   }
}
