/*
 * Clears the rating bar to zero stars whenever the rating dialog it is attached to closes, so the
 * next opening starts without a previous choice.
 */
package app.callbacks;

import android.content.DialogInterface;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public class RatingResetDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public RatingResetDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.ratingBar.setRating(0f);
    }
}
