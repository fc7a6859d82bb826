/*
 * Opens the terms page in a browser custom tab from PremiumActivity. It then sets showAOAd to
 * false in the default preferences file, the same flag AdOptOutClickListener clears.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import compass.app.digitalcompass.accuratecompass.activites.PremiumActivity;

final public class TermsClickListener implements View.OnClickListener {
    public final PremiumActivity premiumActivity;

    @Override
    public final void onClick(View view) {
        Context context = this.premiumActivity;
        // Opens the terms page as a custom tab
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // A new intent never carries the session extra, so this block always runs. A session
            // extra holding a null binder marks the intent as a custom tab request with no bound
            // session.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(Uri.parse("https://developer.example/2021/12/terms-conditions.html"));
            // If no activity can handle the view, the exception is swallowed and the tap goes on
            // to the preference write below.
            ContextCompat.startActivity(context, intent, null);
        } catch (Exception e) {
        }

        SharedPreferences defaultSharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // The flag is written whether or not the page opened.
        defaultSharedPreferences.edit().putBoolean("showAOAd", false).apply();
    }

    public TermsClickListener(PremiumActivity premiumActivity) {
        this.premiumActivity = premiumActivity;
    }
}
