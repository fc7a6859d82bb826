/*
 * Stores the truncated star count on the activity for the rate button's click handler, and
 * restyles that button to match.
 */
package app.callbacks;

import android.graphics.Color;

import lib.widget.rating.RatingBarView;

import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public final class RatingChangeListener implements RatingBarView.RatingListener {
    public final MainActivity activity;

    public RatingChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBarView ratingBar, float rating, boolean fromUser) {
        // Truncation means 4.9 stars gives 4 and the "Feedback" state; only counts above 4 get
        // "Rate Now" enabled with the active background and white text.
        int counter = (int) ratingBar.getRating();
        this.activity.counter = counter;
        if (counter > 4) {
            activity.rateNowView.setEnabled(true);
            activity.rateNowView.setText("Rate Now");
            activity.rateNowView.setBackground(activity.getResources().getDrawable(R.drawable.shape_ratingapp));
            activity.rateNowView.setTextColor(Color.parseColor("#ffffff"));
            activity.defaultChoice = -1;
        } else if (counter == 0) {
            activity.rateNowView.setText("Rate Now");
            activity.rateNowView.setEnabled(false);
            activity.rateNowView.setBackground(activity.getResources().getDrawable(R.drawable.disablebutton));
            activity.rateNowView.setTextColor(Color.parseColor("#969595"));
            activity.defaultChoice = -1;
        } else {
            // 1 to 4 stars keep the button active but relabel it "Feedback", and the click handler
            // then sends feedback instead of opening the store.
            activity.defaultChoice = -1;
            activity.rateNowView.setEnabled(true);
            activity.rateNowView.setText("Feedback");
            activity.rateNowView.setBackground(activity.getResources().getDrawable(R.drawable.shape_ratingapp));
            activity.rateNowView.setTextColor(Color.parseColor("#ffffff"));
        }

        if (activity.defaultChoice != -1) {
            activity.ratingDialog.dismiss();
        }
    }

}
