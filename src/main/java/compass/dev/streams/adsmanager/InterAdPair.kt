/*
 * Holds one optional interstitial ad and shows it unless context.isPurchased holds, optionally
 * gated by InterDelayTimer.
 */
package compass.dev.streams.adsmanager

import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.ads.interstitial.InterstitialAd

@Keep
data class InterAdPair(
        var interAM: InterstitialAd? = null
) {

    fun showAd(
            context: Context,
            checkTime: Boolean = false
    ): Boolean {
        return if (context.isPurchased) {
            false
        } else if (interAM != null) {
            if (!checkTime ||
                    InterDelayTimer.isDelaySpent()) {
                interAM?.show(null)
            }

            // True whenever an ad is held, even if the delay check skipped showing it.
            true
        } else {
            false
        }
    }

    fun isLoaded(): Boolean {
        return interAM != null
    }
}
