/*
 * Carries out one options menu choice for the main activity when run, switching on the item id.
 * Sharing and the privacy policy also set the showAOAd flag to false in the app's flag
 * preferences. Refresh sets a pending target and rechecks connection and location; rate opens the
 * rating dialog and wires its button, bar and dismiss listeners; purchase opens the premium screen
 * with request code 1200. Unknown ids do nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.view.MenuItem;

import app.ads.FlagPreferences;

import lib.shared.play.core.util.ActivityHelper;

import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.activites.MainActivity;
import compass.app.digitalcompass.accuratecompass.activites.PremiumActivity;

public final class MenuItemActionRunnable implements Runnable {
    public final MainActivity activity;
    public final MenuItem menuItem;

    public MenuItemActionRunnable(MainActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public final void run() {
        switch (menuItem.getItemId()) {
            case R.id.shareappid:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The share text is the store page address built from this app's package name, so
                // it follows whatever package the app runs as.
                String shareBody = "https://play.google.com/store/apps/details?id="
                        + activity.getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                FlagPreferences.from(activity).putFlag("showAOAd", false);
                break;

            case R.id.refreshhome:
                // Stored on the activity before the check runs, as checkConnectionAndLocate takes
                // no argument saying which screen to go to; refresh uses the value 2.
                activity.pendingTarget = 2;
                activity.checkConnectionAndLocate();
                break;
            case R.id.rateusid:
                if (menuItem.getItemId() == R.id.rateusid) {
                    // Listeners are set anew each time the dialog is opened, replacing the
                    // previous ones; the dismiss listener resets the bar to zero stars so the next
                    // opening starts empty.
                    activity.ratingDialog.show();
                    activity.rateNowView.setOnClickListener(new RateActionClick(activity));
                    activity.ratingBar.setOnRatingChangeListener(new RatingChangeListener(activity));
                    activity.ratingDialog.setOnDismissListener(new RatingResetDismissListener(activity));
                }
                break;
            case R.id.purchaseappid:
                Intent intent = new Intent(activity, PremiumActivity.class);
                activity.startActivityForResult(intent, 1200);
                break;
            case R.id.privacypolicyid:
                ActivityHelper.openPrivacyPolicy(activity);
                FlagPreferences.from(activity).putFlag("showAOAd", false);
                break;

            default:
                break;
        }
    }
}
