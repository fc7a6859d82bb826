/*
 * Ad listener for native loads. onAdClosed only logs. A failed load logs the error, runs the
 * optional onFailure action, then hides and empties the container so no earlier ad stays in place.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NativeAdLoadListener extends AdListener {
   public final FrameLayout container;
   public final Function0<Unit> onFailure;

   public NativeAdLoadListener(Function0<Unit> onFailure, FrameLayout container) {
      this.onFailure = onFailure;
      this.container = container;
   }

   @Override
   public void onAdClosed() {
      Log.e("NativeAdsManager", "onAdClosed ");
   }

   @Override
   public void onAdFailedToLoad(LoadAdError errorCode) {
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      Log.d("NativeAdsManager", Intrinsics.stringPlus("onAdFailedToLoad: ", errorCode));
      Function0 failureAction = this.onFailure;
      if (failureAction != null) {
         failureAction.invoke();
      }

      // The action runs before the container is touched, so it sees the container unchanged; a
      // null container skips both view steps.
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
