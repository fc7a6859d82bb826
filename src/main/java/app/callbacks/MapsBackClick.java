/*
 * Passes a tap on the maps screen's back control to the activity's back handling, matching the
 * system back key.
 */
package app.callbacks;

import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MapsInfo;

public final class MapsBackClick implements View.OnClickListener {
    public final MapsInfo activity;

    public MapsBackClick(MapsInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
