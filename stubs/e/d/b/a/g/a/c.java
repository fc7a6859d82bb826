// Stands in for com.google.android.gms.ads.appopen.AppOpenAd (shrunk name c): load, and show
// through b, its full-screen content callback holder.
package e.d.b.a.g.a;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class c {
    public final t0 b = new t0(null);

    public static void a(Context context, String adUnitId, AdRequest request, int orientation, e.d.b.a.a.u.a callback) {
        r0.answer(context, adUnitId, () -> callback.b(new c()), callback::a);
    }

    public void b(Activity activity) {
        // A full-screen ad shows over an activity; with none it fails to show.
        if (activity == null) {
            if (b.a != null) b.a.b(new e.d.b.a.a.a(0, "No activity to show the ad over."));
            return;
        }
        b.show();
    }
}
