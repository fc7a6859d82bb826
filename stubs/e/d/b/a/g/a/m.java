// Stands in for Google Mobile Ads' AdListener adapter (shrunk name m).
package e.d.b.a.g.a;

import com.google.android.gms.ads.AdListener;

public class m {
    public final AdListener a;

    public m(AdListener listener) {
        this.a = listener;
    }
}
