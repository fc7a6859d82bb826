// Stands in for the maps library's in-process delegate proxy (shrunk name e.d.b.a.g.e.a): camera-update factory (code 8 newLatLng) and map delegate (code 5 moveCamera, recorded, not drawn).
package e.d.b.a.g.e;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public class a {
    /** Where the last moveCamera put the camera; null before any move. */
    public LatLng camera;

    public Parcel N() {
        return Parcel.obtain();
    }

    /** Transacts and answers with a reply parcel. */
    public Parcel A(int code, Parcel data) throws RemoteException {
        if (code != 8) {
            throw new RemoteException("unknown code " + code);
        }
        data.setDataPosition(0);
        LatLng target = data.readInt() != 0 ? LatLng.CREATOR.createFromParcel(data) : null;
        data.recycle();
        Parcel reply = Parcel.obtain();
        reply.writeStrongBinder(new e.d.b.a.e.c(target));
        reply.setDataPosition(0);
        return reply;
    }

    /** Transacts with no reply. */
    public void w0(int code, Parcel data) throws RemoteException {
        if (code != 5) {
            throw new RemoteException("unknown code " + code);
        }
        data.setDataPosition(0);
        e.d.b.a.e.b update = e.d.b.a.e.c.N(data.readStrongBinder());
        data.recycle();
        camera = (LatLng) ((e.d.b.a.e.c) update).a;
    }
}
