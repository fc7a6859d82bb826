package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import e.d.b.a.a.m;

import g.h_2;
import g.l.b.d_2;

/**
 * Native ad listener that hides and empties the container when loading fails.
 */
public final class NativeAdLoadListener extends e.d.b.a.a.c {
   public final FrameLayout container;
   public final g.l.a.a<h_2> onFailure;

   public NativeAdLoadListener(g.l.a.a<h_2> onFailure, FrameLayout container) {
      this.onFailure = onFailure;
      this.container = container;
   }

   @Override
   public void b() {
      Log.e("NativeAdsManager", "onAdClosed ");
   }

   @Override
   public void c(m errorCode) {
      d_2.e(errorCode, "errorCode");
      // The failure action runs before the container is hidden and cleared.
      Log.d("NativeAdsManager", d_2.i("onAdFailedToLoad: ", errorCode));
      g.l.a.a failureAction = this.onFailure;
      if (failureAction != null) {
         failureAction.a();
      }

      FrameLayout container = this.container;
      if (container != null) {
         container.setVisibility(8);
      }

      container = this.container;
      if (container != null) {
         container.removeAllViews();
      }

   }
}
