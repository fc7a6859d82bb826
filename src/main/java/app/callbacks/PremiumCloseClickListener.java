/*
 * Closes PremiumActivity when its close control is tapped. The activity is only finished, so the
 * user lands on whichever activity sits below it in the back stack, and no result is set.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;
import compass.app.digitalcompass.accuratecompass.activites.PremiumActivity;

final public class PremiumCloseClickListener implements View.OnClickListener {
    public final PremiumActivity premiumActivity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.premiumActivity;
        new Intent(activity, MainActivity.class);
        activity.finish();
    }

    public PremiumCloseClickListener(PremiumActivity premiumActivity) {
        this.premiumActivity = premiumActivity;
    }
}
