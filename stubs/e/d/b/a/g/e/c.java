// Stands in for the maps library's parcel helper (shrunk name e.d.b.a.g.e.c): a writes a parcelable, b a binder interface.
package e.d.b.a.g.e;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class c {
    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
