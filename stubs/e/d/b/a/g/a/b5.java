// Stands in for Google Mobile Ads' InterstitialAd implementation (shrunk name b5).
package e.d.b.a.g.a;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class b5 extends InterstitialAd {
    public final e1 c = new e1();

    @Override
    public void show(Activity activity) {
        c.a.show();
    }
}
