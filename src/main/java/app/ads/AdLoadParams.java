/*
 * Native ad load listener that carries what is needed to display the ad: the inflating context,
 * the layout resource id, an optional callback and the target container.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import compass.dev.streams.adsmanager.NativeAdPair;
import kotlin.jvm.functions.Function1;

public final class AdLoadParams implements NativeAd.OnNativeAdLoadedListener {
   public final Function1 callback;
   public final Context context;
   public final int layoutId;
   public final FrameLayout layout;

   public AdLoadParams(Context context, int layoutId, Function1 callback, FrameLayout layout) {
      this.context = context;
      this.layoutId = layoutId;
      this.callback = callback;
      this.layout = layout;
   }

   /**
    * Hands the ad to the callback, when set, and attaches it to the layout on the layout's queue.
    */
   @Override
   public void onNativeAdLoaded(NativeAd ad) {
      if (callback != null) {
         callback.invoke(new NativeAdPair(ad));
      }
      // Inflation returns null when layoutId is -1 or the context is not an Activity. In that
      // case, or when there is no container, the ad only reaches the callback and is never shown.
      NativeAdView adView = NativeAdHelper.inflateAdView(context, layoutId);
      if (adView != null && layout != null) {
         layout.post(new AdAttachRunnable(layout, ad, adView));
      }
   }
}
