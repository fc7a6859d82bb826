/*
 * Map loading is asynchronous, so the activity's map field is only set when the library calls back
 * here with the finished map.
 */
package app.callbacks;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import compass.app.digitalcompass.accuratecompass.activites.MapsInfo;

/**
 * Hands the ready map to the maps activity.
 */
public final class MapsReadyCallback implements OnMapReadyCallback {
    public final MapsInfo activity;

    public MapsReadyCallback(MapsInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        activity.googleMap = map;
    }
}
