package app.ads;

import android.widget.FrameLayout;

import e.d.b.a.a.z.e_2;
import g.l.b.d_2;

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
      d_2.e(adLayout, "$adLayout");
      // Clearing first keeps the container to a single ad view on repeated attaches.
      container.removeAllViews();
      d_2.d(ad, "ad");
      NativeAdHelper.bindNativeAd(ad, adLayout);
      container.addView(adLayout);
      container.setVisibility(0);
   }
}
