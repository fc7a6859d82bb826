/*
 * Closes the activity's no-internet dialog on tap; it reads the dialog from the activity at click
 * time, not at construction.
 */
package app.callbacks;

import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public class MainCloseClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainCloseClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.noInternetDialog.dismiss();
    }
}
