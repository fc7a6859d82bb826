// Stands in for com.google.android.gms.ads.nativead.NativeAd (shrunk): b() body, a() advertiser.
package e.d.b.a.a.z;

public abstract class b {
    public abstract String b();

    public abstract String a();

    /** NativeAd.OnNativeAdLoadedListener: told of each loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b ad);
    }
}
