// Stands in for the maps library's RuntimeRemoteException (shrunk name e.d.b.a.i.f.a).
package e.d.b.a.i.f;

import android.os.RemoteException;

public class a extends RuntimeException {
    public a(RemoteException cause) {
        super(cause);
    }
}
