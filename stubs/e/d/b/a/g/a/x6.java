// Stands in for Google Mobile Ads' native-ad-loaded listener adapter (shrunk name x6).
package e.d.b.a.g.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class x6 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public x6(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
