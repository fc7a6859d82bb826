// Stands in for an R8-merged static class: Kotlin/coroutines helpers, GMS Preconditions, the ads logger, the maps camera factory and the app's purchase, privacy and start helpers.
package e.d.b.a.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public final class a {
    private static final String TAG = "Ads";

    /** Camera-update factory delegate of the maps stand-in. */
    public static e.d.b.a.g.e.a g_3 = new e.d.b.a.g.e.a();

    public static <T> List<T> U(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static boolean S(char ch) {
        return kotlin.text.CharsKt.isWhitespace(ch);
    }

    public static Object s(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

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

    /** launch$default: mask bit 1 takes the default context, bit 2 the default start. */
    @SuppressWarnings("unchecked")
    public static Job T(Object scope, Object context, Object start, Object block, int mask, Object marker) {
        CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart st = (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch((CoroutineScope) scope, ctx, st, (Function2) block);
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

    public static boolean g(Context context) {
        return compass.dev.streams.adsmanager.InterAdsManagerKt.isPurchased(context);
    }

    public static void X(Context context) {
        lib.shared.play.core.util.ActivityHelper.openPrivacyPolicy(context);
    }

    public static void k0(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
