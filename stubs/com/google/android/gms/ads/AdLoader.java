// Stands in for com.google.android.gms.ads.AdLoader (Google Mobile Ads): a context and the loader it drives.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import e.d.b.a.g.a.a2;
import e.d.b.a.g.a.u;

public class AdLoader {
    public final Context a_3;
    public final Loader b;

    public AdLoader(Context context, Loader loader, u requestFactory) {
        this.a_3 = context;
        this.b = loader;
    }

    /** The ad loader behind an AdLoader; e(request) starts a load. */
    public interface Loader {
        void e(a2 request) throws RemoteException;
    }
}
