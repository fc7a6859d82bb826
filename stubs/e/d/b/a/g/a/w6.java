// Stands in for Google Mobile Ads' NativeAd implementation (shrunk name w6): the plain test ad.
package e.d.b.a.g.a;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class w6 extends NativeAd {
    public final u8 a_3 = new u8("Test Ad", "Open");
    public final Image c = new Image(new ColorDrawable(0xFF1E88E5));

    @Override
    public String getBody() {
        return "This is a test native ad.";
    }

    @Override
    public String getAdvertiser() {
        return "Test advertiser";
    }

    /** NativeAd.Image: b is its drawable. */
    public static class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }
}
