// Stands in for Google Mobile Ads' client singletons (shrunk name r0). answer() is the stand-in's
// ad server: no network is asked; each load answers on the main looper.
package e.d.b.a.g.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import com.google.android.gms.ads.LoadAdError;

public class r0 {
    public static final r0 a = new r0();
    public final p0 c = new p0();

    /** Gives a test ad, or a load error: code 1 for an empty ad unit id, 2 with no network. */
    public static void answer(Context context, String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm == null ? null : cm.getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new LoadAdError(1, "Invalid request: empty ad unit id"));
            } else if (net == null || !net.isConnected()) {
                onFailed.accept(new LoadAdError(2, "Network error"));
            } else {
                onLoaded.run();
            }
        });
    }
}
