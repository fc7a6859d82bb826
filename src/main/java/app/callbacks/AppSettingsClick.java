/*
 * Handles a tap on a dialog button by opening the system details screen for this app through the
 * activity's settings launcher, then closing the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public final class AppSettingsClick implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public AppSettingsClick(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Launch app settings
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package scheme with this app's package name makes the settings screen show this app
        // rather than a list of apps.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.appSettingsLauncher.launch(intent, null);
        dialog.dismiss();
    }
}
