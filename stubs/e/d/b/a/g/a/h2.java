// Stands in for Google Mobile Ads' no-op ad loader (shrunk name h2), used when a build fails.
package e.d.b.a.g.a;

import com.google.android.gms.ads.AdLoader;

public class h2 implements AdLoader.Loader {
    public h2(i2 helper) {
    }

    @Override
    public void e(a2 request) {
    }
}
