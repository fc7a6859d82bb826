/*
 * Reacts to star changes in the exit dialog by storing the whole-star rating on the activity and
 * relabelling its action button.
 */
package app.callbacks;

import lib.widget.rating.RatingBarView;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public final class FeedbackRatingListener implements RatingBarView.RatingListener {
    public final MainActivity activity;

    public FeedbackRatingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBarView ratingBar, float rating, boolean fromUser) {
        // The float rating is truncated, so 4.5 stars counts as 4 and gives "Feedback"; only 5 or
        // more gives "Rate Now", and 0 gives "Exit".
        activity.exitRating = (int) ratingBar.getRating();
        if (activity.exitRating > 4) {
            activity.rateNowExitView.setText("Rate Now");
            activity.defaultChoice = -1;
        } else if (activity.exitRating == 0) {
            activity.rateNowExitView.setText("Exit");
            activity.defaultChoice = -1;
        } else {
            activity.defaultChoice = -1;
            activity.rateNowExitView.setText("Feedback");
        }
        if (activity.defaultChoice != -1) {
            activity.exitDialog.dismiss();
        }
    }
}
