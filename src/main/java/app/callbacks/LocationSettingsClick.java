/*
 * Opens the system location settings screen through the activity's GPS settings launcher and
 * closes the prompt dialog, so it is gone when the user comes back.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public final class LocationSettingsClick implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public LocationSettingsClick(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.gpsSettingsLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), null);
        dialog.dismiss();
    }
}
