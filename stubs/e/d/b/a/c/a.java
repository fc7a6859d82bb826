// Stands in for an R8-merged static class of Google Mobile Ads and maps internals: the ads logger
// (V0, X0, Z0) and the maps camera-update factory delegate (g_3); and the app's purchase check (g).
package e.d.b.a.c;

import android.content.Context;
import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    /** Camera-update factory delegate of the maps stand-in. */
    public static e.d.b.a.g.e.a g_3 = new e.d.b.a.g.e.a();

    public static void V0(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    public static void X0(String msg, Throwable tr) {
        Log.w(TAG, msg, tr);
    }

    public static void Z0(String msg, Throwable tr) {
        Log.w(TAG, msg, tr);
    }

    public static boolean g(Context context) {
        return compass.dev.streams.adsmanager.InterAdsManagerKt.isPurchased(context);
    }
}
