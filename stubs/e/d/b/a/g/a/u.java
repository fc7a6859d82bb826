// Stands in for Google Mobile Ads' ad request parcel factory (shrunk name u): the request as is.
package e.d.b.a.g.a;

import android.content.Context;

public class u {
    public static final u a = new u();

    public a2 a(Context context, a2 request) {
        return request;
    }
}
