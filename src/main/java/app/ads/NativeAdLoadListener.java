package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import e.d.b.a.a.m;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Native ad listener that hides and empties the container when loading fails.
 */
public final class NativeAdLoadListener extends e.d.b.a.a.c {
   public final FrameLayout container;
   public final Function0<Unit> onFailure;

   public NativeAdLoadListener(Function0<Unit> onFailure, FrameLayout container) {
      this.onFailure = onFailure;
      this.container = container;
   }

   @Override
   public void b() {
      Log.e("NativeAdsManager", "onAdClosed ");
   }

   @Override
   public void c(m errorCode) {
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      // The failure action runs before the container is hidden and cleared.
      Log.d("NativeAdsManager", Intrinsics.stringPlus("onAdFailedToLoad: ", errorCode));
      Function0 failureAction = this.onFailure;
      if (failureAction != null) {
         failureAction.invoke();
      }

      FrameLayout container = this.container;
      if (container != null) {
         container.setVisibility(View.GONE);
      }

      container = this.container;
      if (container != null) {
         container.removeAllViews();
      }

   }
}
