/*
 * Closes the activity's usage dialog on tap; the dialog is read from the activity field each time
 * the click arrives.
 */
package app.callbacks;

import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public class MainLocationDismissClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainLocationDismissClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.usageDialog.dismiss();
    }
}
