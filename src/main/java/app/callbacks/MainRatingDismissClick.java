/*
 * Closes the activity's no-sensor dialog on tap, taking the dialog from the activity field at
 * click time rather than holding its own reference.
 */
package app.callbacks;

import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public class MainRatingDismissClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainRatingDismissClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.noSensorDialog.dismiss();
    }
}
