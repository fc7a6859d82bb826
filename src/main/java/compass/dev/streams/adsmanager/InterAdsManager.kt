package compass.dev.streams.adsmanager

import android.content.Context
import android.os.SystemClock
import app.ads.FlagPreferences
import app.ads.InterstitialLoadListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import compass.app.digitalcompass.accuratecompass.R

/** True once the premium flag (R.string.is_premium) is set: then no ad loads or shows. */
val Context.isPurchased: Boolean
    get() = FlagPreferences(this).getFlag(getString(R.string.is_premium), false)

/**
 * Loads an interstitial of [unit]. Bits 4 and 5 of [mask] leave [onLoadFailed] and [adsType] at
 * their defaults (null). A purchased user gets no ad: [onLoadFailed] runs as for a failed load.
 */
fun loadInterAd(
    ctx: Context, unit: ADUnitType, showOnLoad: Boolean, onAdLoaded: ((InterAdPair) -> Unit)?,
    onAdDismissed: (() -> Unit)?, onLoadFailed: (() -> Unit)?, adsType: String?, mask: Int
) {
    // Bit 16 drops onLoadFailed. For example, mask 16 means a purchased user or a failed load
    // calls nothing.
    val failed = if (mask and 16 != 0) null else onLoadFailed
    // Checked before loading, so a purchased user makes no ad request.
    if (ctx.isPurchased) {
        failed?.invoke()
        return
    }
    InterstitialAd.load(ctx, ctx.getString(unit.adUnitIDAM), AdRequest.Builder().build(),
        InterstitialLoadListener(failed, onAdLoaded, onAdDismissed, showOnLoad, ctx, unit))
}

/** Minimum gap between two time-checked interstitials; a spent delay starts the next one. */
object InterDelayTimer {
    private const val DELAY_MS = 30_000L
    /**
     * Null until the first check, so the first check always passes.
     */
    private var lastShown: Long? = null

    /**
     * Passing counts as a show. For example, last 10_000 and now 35_000: 25_000 < 30_000 gives
     * false and lastShown stays unchanged.
     */
    fun isDelaySpent(): Boolean {
        // elapsedRealtime counts through sleep and ignores clock changes, so a changed wall clock
        // cannot shorten the delay.
        val now = SystemClock.elapsedRealtime()
        val last = lastShown
        if (last != null && now - last < DELAY_MS) return false
        lastShown = now
        return true
    }
}
