package compass.dev.streams.adsmanager

import compass.app.digitalcompass.accuratecompass.R

/** Ad units: the unit id's string resource, and for native ads the media aspect ratio and AdChoices corner. */
enum class ADUnitType(val adUnitIDAM: Int, val mediaAspectRatio: Int, val adChoicesPlacement: Int) {
    /**
     * An interstitial, so both native fields stay 0.
     */
    SPLASH_INTER(R.string.ad_splash_inter, 0, 0),
    NATIVE_MAIN(R.string.ad_native_main, 1, 1)
}
