/*
 * Opens the privacy policy from PremiumActivity and then turns off the showAOAd flag, so one tap
 * shows the page and records the choice.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import lib.shared.play.core.util.ActivityHelper;

import compass.app.digitalcompass.accuratecompass.activites.PremiumActivity;

final public class AdOptOutClickListener implements View.OnClickListener {
    public final PremiumActivity premiumActivity;

    @Override
    public final void onClick(View view) {
        Context context = this.premiumActivity;
        ActivityHelper.openPrivacyPolicy(context);
        // The packageName_preferences file in private mode is the file PreferenceManager's default
        // preferences use. apply() updates it in memory at once and writes it to disk
        // asynchronously.
        SharedPreferences defaultSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        defaultSharedPreferences.edit().putBoolean("showAOAd", false).apply();
    }

    public AdOptOutClickListener(PremiumActivity premiumActivity) {
        this.premiumActivity = premiumActivity;
    }
}
