// Stands in for an R8-merged static class: GMS Preconditions, the ads logger, the maps camera factory and the app's privacy and start helpers.
package e.d.b.a.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public final class a {
    private static final String TAG = "Ads";

    /** Camera-update factory delegate of the maps stand-in. */
    public static e.d.b.a.g.e.a g_3 = new e.d.b.a.g.e.a();

    public static <T> T k(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void h(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void V0(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    public static void X0(String msg, Throwable tr) {
        Log.w(TAG, msg, tr);
    }

    public static void Z0(String msg, Throwable tr) {
        Log.w(TAG, msg, tr);
    }

    public static void X(Context context) {
        lib.shared.play.core.util.ActivityHelper.openPrivacyPolicy(context);
    }

    public static void k0(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
