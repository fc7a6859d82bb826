/*
 * Runs on the container's queue to replace whatever the container holds with a freshly bound
 * native ad view and then make the container visible; AdLoadParams posts it once an ad has loaded.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdAttachRunnable implements Runnable {
   public final NativeAd ad;
   public final NativeAdView adLayout;
   public final FrameLayout container;

   public AdAttachRunnable(FrameLayout container, NativeAd ad, NativeAdView adLayout) {
      this.container = container;
      this.ad = ad;
      this.adLayout = adLayout;
   }

   @Override
   public final void run() {
      Intrinsics.checkNotNullParameter(adLayout, "$adLayout");
      // Clearing first means a second ad replaces the earlier one rather than stacking beside it,
      // and binding before addView fills the view before it appears.
      container.removeAllViews();
      Intrinsics.checkNotNullExpressionValue(ad, "ad");
      NativeAdHelper.bindNativeAd(ad, adLayout);
      container.addView(adLayout);
      container.setVisibility(View.VISIBLE);
   }
}
