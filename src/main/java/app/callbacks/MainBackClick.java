/*
 * Forwards a tap on the main screen's back control to the activity's own back handling, just as
 * the system back key does.
 */
package app.callbacks;

import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public final class MainBackClick implements View.OnClickListener {
    public final MainActivity activity;

    public MainBackClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
