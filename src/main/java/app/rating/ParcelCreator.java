/*
 * Rebuilds RatingState objects from a parcel and supplies typed arrays of them, letting saved
 * rating state survive parcel round trips.
 */
package app.rating;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new RatingState(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new RatingState[size];
    }
}
