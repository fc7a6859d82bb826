// Stands in for Google Mobile Ads' InterstitialAd implementation (shrunk name b5).
package e.d.b.a.g.a;

import android.app.Activity;

public class b5 extends e.d.b.a.a.x.a {
    public final e1 c = new e1();

    @Override
    public void b(Activity activity) {
        c.a.show();
    }
}
