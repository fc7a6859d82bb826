// Stands in for Google Mobile Ads' native ad binder proxy (shrunk name u8), answered in process:
// code 2 gives the headline, 6 the call to action.
package e.d.b.a.g.a;

import android.os.Parcel;
import android.os.RemoteException;

public class u8 {
    private final String headline;
    private final String callToAction;

    public u8(String headline, String callToAction) {
        this.headline = headline;
        this.callToAction = callToAction;
    }

    public Parcel A() {
        return Parcel.obtain();
    }

    public Parcel N(int code, Parcel data) throws RemoteException {
        data.recycle();
        Parcel reply = Parcel.obtain();
        reply.writeString(code == 2 ? headline : code == 6 ? callToAction : null);
        reply.setDataPosition(0);
        return reply;
    }
}
