package app.ads

import android.content.Context
import e.d.b.a.a.z.b
import e.d.b.a.a.z.e_2

/** Wraps the inflated [layoutId] in an ad view (null if it can't be inflated here). */
fun Context.inflateAdView(layoutId: Int): e_2? = NativeAdHelper.inflateAdView(this, layoutId)

/** Binds this native ad's assets into [adView]. */
fun b.bindNativeAd(adView: e_2) = NativeAdHelper.bindNativeAd(this, adView)
