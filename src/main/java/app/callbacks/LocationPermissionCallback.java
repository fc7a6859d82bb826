package app.callbacks;

import android.Manifest;
import android.content.pm.PackageManager;

import compat.activity.result.ResultCallback;
import compat.activity.result.ResultData;
import compat.core.content.PermissionCompat;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

/**
 * Handles the result of the location permission request.
 */
public final class LocationPermissionCallback implements ResultCallback<ResultData> {
    public final MainActivity activity;

    public LocationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ResultData result) {
        // It carries on only when both permissions are granted; otherwise nothing happens and no
        // message is shown.
        if (PermissionCompat.checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && PermissionCompat.checkPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Access Granted
            activity.checkGpsEnabled();
        }
    }
}
