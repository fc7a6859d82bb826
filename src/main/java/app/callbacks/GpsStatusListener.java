/*
 * Runs when the user returns from the location settings screen and decides whether the activity
 * can go on to its chosen screen. It asks the activity's location manager whether the GPS or
 * network provider is on, then whether the device is online, then whether both location
 * permissions are held. Only when all three pass does it call openSelectedScreen; each failing
 * step shows its own short toast instead.
 */
package app.callbacks;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public final class GpsStatusListener implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public GpsStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        boolean isGPSEnabled = false;
        boolean isNetworkEnabled = false;
        // With no location manager both flags stay false, so the result is the "GPS Not Available"
        // toast.
        if (activity.locationManager != null) {
            // Each provider query has its own try, so a failure in one still lets the other be
            // checked; a failed query counts as off.
            try {
                isGPSEnabled = activity.locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                isNetworkEnabled = activity.locationManager
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isGPSEnabled && !isNetworkEnabled) {
            Toast.makeText(MainActivity.appContext, "GPS Not Available", Toast.LENGTH_SHORT).show();
        } else if (activity.isNetworkConnected()) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                activity.openSelectedScreen();
            } else {
                Toast.makeText(MainActivity.appContext, "GPS & Internet Available But Permission Denied",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(MainActivity.appContext, "GPS Available but No Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
