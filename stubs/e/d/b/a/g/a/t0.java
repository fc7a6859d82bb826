// Stands in for Google Mobile Ads' full-screen content callback holder (shrunk name t0); it also
// plays the stand-in's full-screen ad: shown at once, dismissed on the next main-looper turn.
package e.d.b.a.g.a;

import android.os.Handler;
import android.os.Looper;

import e.d.b.a.a.l;

public class t0 {
    public l a;
    private boolean shown;

    public t0(l callback) {
        this.a = callback;
    }

    public void show() {
        l callback = a;
        if (shown) {
            if (callback != null) {
                callback.b(new e.d.b.a.a.a(1, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.c();
            new Handler(Looper.getMainLooper()).post(callback::a);
        }
    }
}
