package app.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Wraps the inflated [layoutId] in an ad view (null if it can't be inflated here). */
fun Context.inflateAdView(layoutId: Int): NativeAdView? = NativeAdHelper.inflateAdView(this, layoutId)

/** Binds this native ad's assets into [adView]. */
fun NativeAd.bindNativeAd(adView: NativeAdView) = NativeAdHelper.bindNativeAd(this, adView)
