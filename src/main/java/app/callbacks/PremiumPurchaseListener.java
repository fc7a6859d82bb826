/*
 * Reacts to billing events on PremiumActivity. It fills the price label for the remove-ads
 * product. Once that product is bought, it marks the user premium and closes the screen with a
 * success result. Restored purchases are ignored here.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.TextView;

import app.billing.BillingEventListener;
import app.billing.PurchaseInfo;
import app.billing.SkuPrice;
import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.activites.PremiumActivity;

import java.util.Map;
import java.util.Objects;
import kotlin.ResultKt;

public final class PremiumPurchaseListener implements BillingEventListener {
    public final PremiumActivity activity;

    public PremiumPurchaseListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPricesLoaded(Map<String, SkuPrice> iapKeyPrices) {
        PremiumActivity activity = this.activity;
        for (Map.Entry entry : iapKeyPrices.entrySet()) {
            // Only the entry whose key equals the remove-ads product id is used; other products in
            // the map are skipped.
            if (Objects.equals(entry.getKey(), activity.getString(R.string.IN_APP_NAME_REMOVE_ADS))) {
                // With premium_desc text D, currency USD and price 4.99, the label reads "D USD
                // 4.99 /year)".
                try {
                    ((TextView) activity.findViewById(R.id.tvPremiumpriceid)).setText(activity.getString(R.string.premium_desc) + ' ' + ((SkuPrice) entry.getValue()).currency + ' ' + ((SkuPrice) entry.getValue()).price + " /year)");
                } catch (Throwable th) {
                    // Any failure, such as a missing or differently typed view, is wrapped in a
                    // Kotlin failure result that is then dropped, so the label keeps its old text.
                    ResultKt.createFailure(th);
                }
            }
        }
    }

    @Override
    public void onPurchased(PurchaseInfo purchaseInfo) {
        PremiumActivity activity = this.activity;
        if (Objects.equals(purchaseInfo.purchase.sku, activity.getString(R.string.IN_APP_NAME_REMOVE_ADS))) {
            SharedPreferences defaultSharedPreferences = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
            String string = activity.getString(R.string.is_premium);
            defaultSharedPreferences.edit().putBoolean(string, true).apply();
            SharedPreferences defaultSharedPreferences2 = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
            String string2 = activity.getString(R.string.is_premium);
            // apply() updates the in-memory preferences at once, so this re-read sees the true
            // just written and the branch runs.
            if (defaultSharedPreferences2.getBoolean(string2, false)) {
                // -1 is Activity.RESULT_OK, telling the caller the purchase went through.
                activity.setResult(-1);
                activity.finish();
            }
        }
    }

    @Override
    public void onPurchaseRestored(PurchaseInfo purchaseInfo) {
    }
}
