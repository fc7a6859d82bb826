/*
 * Runs when the activity result comes back and, when both fine and coarse location permissions are
 * now granted, moves on to the activity's GPS check.
 */
package app.callbacks;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public final class LocationPermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public LocationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The returned result is ignored and the permission state is read again directly, so a
        // denial of either permission simply ends the flow with nothing shown.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Access Granted
            activity.checkGpsEnabled();
        }
    }
}
