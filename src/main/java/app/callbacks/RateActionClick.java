/*
 * Acts on the rating dialog's main button according to the star count last stored on the activity
 * by the rating listener.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public class RateActionClick implements View.OnClickListener {
    public final MainActivity activity;

    public RateActionClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 0 stars disables and greys the button; 1 to 4 stars sends feedback; 5 opens the store
        // page. Both of those then close the dialog and rebuild the options menu; any other count
        // does nothing.
        switch (activity.counter) {
            case 0:
                activity.rateNowView.setEnabled(false);
                activity.rateNowView.setText("Rate Now");
                activity.rateNowView.setTextColor(Color.parseColor("#969595"));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                activity.sendFeedback();
                activity.ratingDialog.dismiss();
                activity.invalidateOptionsMenu();
                break;
            case 5:
                MainActivity.openPlayStore(activity);
                activity.ratingDialog.dismiss();
                activity.invalidateOptionsMenu();
                break;
            default:
                break;
        }
    }
}
