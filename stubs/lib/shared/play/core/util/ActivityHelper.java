// Stands in for the developer's shared ActivityHelper: opens the privacy page in a browser.
package lib.shared.play.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import compass.app.digitalcompass.accuratecompass.R;

public final class ActivityHelper {
    public static void openPrivacyPolicy(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))));
    }
}
