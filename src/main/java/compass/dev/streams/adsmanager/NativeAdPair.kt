/*
 * Holds one optional native ad and, unless context.isPurchased holds, inflates the given layout,
 * binds the ad to it and swaps it into the target frame.
 */
package compass.dev.streams.adsmanager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.bindNativeAd
import app.ads.inflateAdView

@Keep
data class NativeAdPair(
        var nativeAM: NativeAd?= null
) {

    fun populate(
            context: Context,
            layoutId: Int,
            layout: FrameLayout?
    ) {
        if (context.isPurchased) return

        if (nativeAM != null) {
            val layoutView = context.inflateAdView(layoutId)

            if (layoutView != null && layout != null) {
                // Posting defers clearing the frame, binding and showing the ad to a later run on
                // the UI thread.
                layout.post {
                    layout.removeAllViews()
                    nativeAM!!.bindNativeAd(layoutView)
                    layout.addView(layoutView)
                    layout.visibility = View.VISIBLE
                }
            }
        }
    }

    fun isLoaded(): Boolean {
        return nativeAM != null
    }
}
