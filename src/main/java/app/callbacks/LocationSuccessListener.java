/*
 * Saves the location delivered by a Google Play services task into MapsInfo.lastLocation and logs
 * it. A null result leaves the location stored earlier in place instead of clearing it.
 */
package app.callbacks;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import compass.app.digitalcompass.accuratecompass.activites.MapsInfo;

final public class LocationSuccessListener implements OnSuccessListener {
    public final MapsInfo mapsInfo;

    @Override
    public final void onSuccess(Object object) {
        Location location = (Location) object;
        if (location != null) {
            mapsInfo.lastLocation = location;
            Log.d("CompassMapsinfo", "onResume: --> mLocation " + mapsInfo.lastLocation);
        }
    }

    public LocationSuccessListener(MapsInfo mapsInfo) {
        this.mapsInfo = mapsInfo;
    }
}
