/*
 * Closes the activity's rating dialog on tap, reading the field at click time so the current
 * dialog is the one closed.
 */
package app.callbacks;

import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public class MainDialogDismissClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainDialogDismissClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.ratingDialog.dismiss();
    }
}
