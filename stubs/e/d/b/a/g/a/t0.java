// Stands in for Google Mobile Ads' full-screen content callback holder (shrunk name t0); it also
// plays the stand-in's full-screen ad: shown at once, dismissed on the next main-looper turn.
package e.d.b.a.g.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class t0 {
    public FullScreenContentCallback a;
    private boolean shown;

    public t0(FullScreenContentCallback callback) {
        this.a = callback;
    }

    public void show() {
        FullScreenContentCallback callback = a;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            // Dismissed on the next turn; real ads wait for the user to close them.
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        }
    }
}
