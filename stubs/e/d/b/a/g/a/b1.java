// Stands in for Google Mobile Ads' ad loader builder (shrunk name b1): in process, no binder.
package e.d.b.a.g.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

public class b1 {
    private final Context context;
    private final String adUnitId;
    private x6 loaded;
    private m listener;

    public b1(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void u0(o3 options) throws RemoteException {
    }

    public void D(x6 onLoaded) throws RemoteException {
        loaded = onLoaded;
    }

    public void M(m adListener) throws RemoteException {
        listener = adListener;
    }

    /** The built loader: each load answers with a native test ad or a load error. */
    public AdLoader.Loader b() throws RemoteException {
        x6 onLoaded = loaded;
        m adListener = listener;
        return request -> r0.answer(context, adUnitId,
                () -> { if (onLoaded != null) onLoaded.a.onNativeAdLoaded(new w6()); },
                error -> { if (adListener != null) adListener.a.onAdFailedToLoad(error); });
    }
}
