/*
 * Closes the level meter activity outright on a tap, calling finish directly instead of going
 * through back handling.
 */
package app.callbacks;

import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.LevelMeter;

public class LevelMeterFinishClick implements View.OnClickListener {
    public final LevelMeter activity;

    public LevelMeterFinishClick(LevelMeter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
