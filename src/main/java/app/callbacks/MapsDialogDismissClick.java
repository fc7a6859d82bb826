/*
 * Closes the dialog given at construction when its button is tapped; it also reads the maps
 * activity's shared static sensor manager into a local.
 */
package app.callbacks;

import android.app.Dialog;
import android.hardware.SensorManager;
import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MapsInfo;

public final class MapsDialogDismissClick implements View.OnClickListener {
    public final Dialog dialog;

    public MapsDialogDismissClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        SensorManager sensorManager = MapsInfo.sensorManager;
        dialog.dismiss();
    }
}
