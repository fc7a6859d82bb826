// Stands in for com.google.android.gms.ads.interstitial.InterstitialAd (shrunk): load and show.
package e.d.b.a.a.x;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import e.d.b.a.g.a.b5;
import e.d.b.a.g.a.r0;

public abstract class a {
    /** Shows the ad; the stand-in draws nothing and reports it shown, then dismissed. */
    public abstract void b(Activity activity);

    /** Answers on the main looper with a test ad, or a load error (see r0.answer). */
    public static void load(Context context, String adUnitId, AdRequest request, b callback) {
        r0.answer(context, adUnitId, () -> callback.b(new b5()), callback::a);
    }
}
