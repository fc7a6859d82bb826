// Stands in for the maps library's in-process delegate proxy (shrunk name e.d.b.a.g.e.a): camera-update factory (code 8 newLatLng) and map delegate (code 5 moveCamera, neither recorded nor drawn).
package e.d.b.a.g.e;

import android.os.Parcel;
import android.os.RemoteException;

public class a {
    public Parcel N() {
        return Parcel.obtain();
    }

    /** Transacts and answers with a reply parcel. */
    public Parcel A(int code, Parcel data) throws RemoteException {
        if (code != 8) {
            throw new RemoteException("unknown code " + code);
        }
        data.recycle();
        Parcel reply = Parcel.obtain();
        reply.writeStrongBinder(new com.google.android.gms.dynamic.IObjectWrapper.Stub());
        reply.setDataPosition(0);
        return reply;
    }

    /** Transacts with no reply. */
    public void w0(int code, Parcel data) throws RemoteException {
        if (code != 5) {
            throw new RemoteException("unknown code " + code);
        }
        data.recycle();
    }
}
