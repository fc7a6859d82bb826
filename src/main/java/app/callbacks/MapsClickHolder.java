package app.callbacks;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import compass.app.digitalcompass.accuratecompass.activites.MapsInfo;

/**
 * Holds a reference to the maps activity.
 */
public final class MapsClickHolder implements OnMapReadyCallback {
    public final MapsInfo activity;

    public MapsClickHolder(MapsInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        activity.googleMap = map;
    }
}
