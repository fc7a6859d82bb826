/*
 * Writes the superclass state and then one float, and the Parcel constructor reads them in that
 * same order, so a field added on one side must be added on the other in the same place.
 */
package app.rating;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved instance state of the rating bar: its rating.
 */
public class RatingState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public float rating;

    public RatingState(Parcelable superState) {
        super(superState);
    }

    RatingState(Parcel in, Object unused) {
        super(in);
        rating = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(rating);
    }
}
