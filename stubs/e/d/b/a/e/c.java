// Stands in for play-services' IObjectWrapper.Stub (shrunk name e.d.b.a.e.c): an in-process binder wrapping one object; N = asInterface.
package e.d.b.a.e;

import android.os.Binder;
import android.os.IBinder;

public class c extends Binder implements b {
    /** The wrapped object. */
    public final Object a;

    public c(Object wrapped) {
        this.a = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static b N(IBinder binder) {
        return binder instanceof b ? (b) binder : null;
    }
}
