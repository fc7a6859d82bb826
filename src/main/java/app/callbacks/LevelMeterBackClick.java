/*
 * Routes a tap on the level meter's back control to the activity's normal back handling, so it
 * acts like the system back key.
 */
package app.callbacks;

import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.LevelMeter;

public final class LevelMeterBackClick implements View.OnClickListener {
    public final LevelMeter activity;

    public LevelMeterBackClick(LevelMeter activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
