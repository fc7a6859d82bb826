// Stands in for play-services' IObjectWrapper.Stub (shrunk name e.d.b.a.e.c): an in-process binder that stands for a camera update; N = asInterface.
package e.d.b.a.e;

import android.os.Binder;
import android.os.IBinder;

public class c extends Binder implements b {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public static b N(IBinder binder) {
        return binder instanceof b ? (b) binder : null;
    }
}
