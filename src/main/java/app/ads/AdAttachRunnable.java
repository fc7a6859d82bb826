package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import e.d.b.a.a.z.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class AdAttachRunnable implements Runnable {
   public final e.d.b.a.a.z.b ad;
   public final e_2 adLayout;
   public final FrameLayout container;

   public AdAttachRunnable(FrameLayout container, e.d.b.a.a.z.b ad, e_2 adLayout) {
      this.container = container;
      this.ad = ad;
      this.adLayout = adLayout;
   }

   /**
    * Replaces whatever the container showed with the bound ad, then makes the container visible.
    */
   @Override
   public final void run() {
      FrameLayout container = this.container;
      e.d.b.a.a.z.b ad = this.ad;
      e_2 adLayout = this.adLayout;
      Intrinsics.checkNotNullParameter(adLayout, "$adLayout");
      // Clearing first keeps the container to a single ad view on repeated attaches.
      container.removeAllViews();
      Intrinsics.checkNotNullExpressionValue(ad, "ad");
      NativeAdHelper.bindNativeAd(ad, adLayout);
      container.addView(adLayout);
      container.setVisibility(View.VISIBLE);
   }
}
