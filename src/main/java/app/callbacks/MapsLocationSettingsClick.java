/*
 * Opens the system location settings from the maps screen with request code 1002, so the maps
 * activity's result handling receives that code when the user returns, then closes the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MapsInfo;

public final class MapsLocationSettingsClick implements View.OnClickListener {
    public final MapsInfo activity;
    public final Dialog dialog;

    public MapsLocationSettingsClick(MapsInfo activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(new Intent(
                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1002);
        dialog.dismiss();
    }
}
