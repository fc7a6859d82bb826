// Stands in for Google Mobile Ads' interstitial ad manager proxy (shrunk name e1); m() sets the
// full-screen content callback.
package e.d.b.a.g.a;

import android.os.RemoteException;

public class e1 {
    public final t0 a = new t0(null);

    public void m(t0 callback) throws RemoteException {
        a.a = callback.a;
    }
}
