// Stands in for Google Mobile Ads' ad loader builder factory (shrunk name m0); d() gives a b1.
package e.d.b.a.g.a;

import android.content.Context;

public class m0 {
    private final String adUnitId;

    public m0(p0 api, Context context, String adUnitId, g5 adapters) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new b1(context, adUnitId);
    }
}
