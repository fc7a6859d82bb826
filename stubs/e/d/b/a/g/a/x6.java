// Stands in for Google Mobile Ads' native-ad-loaded listener adapter (shrunk name x6).
package e.d.b.a.g.a;

import e.d.b.a.a.z.b;

public class x6 {
    public final b.OnNativeAdLoadedListener a;

    public x6(b.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
