/*
 * Runs when the dialog it is set on closes and enables the maps, weather and level meter views
 * again, so they can be tapped whatever state they were left in.
 */
package app.callbacks;

import android.content.DialogInterface;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.mapsLayout.setEnabled(true);
        activity.weatherLayout.setEnabled(true);
        activity.levelMeterView.setEnabled(true);
    }
}
