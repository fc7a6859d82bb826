// Stands in for InterstitialAdLoadCallback (Google Mobile Ads, shrunk): a(error) failed,
// b(ad) loaded with an e.d.b.a.a.x.a.
package e.d.b.a.a.x;

import e.d.b.a.a.m;

public abstract class b {
    public void a(m error) {
    }

    public void b(Object ad) {
    }
}
