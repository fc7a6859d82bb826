// Stands in for AppOpenAd.AppOpenAdLoadCallback (Google Mobile Ads, shrunk): a(error) failed,
// b(ad) loaded with an e.d.b.a.g.a.c.
package e.d.b.a.a.u;

import com.google.android.gms.ads.LoadAdError;

public abstract class a {
    public void a(LoadAdError error) {
    }

    public void b(Object ad) {
    }
}
