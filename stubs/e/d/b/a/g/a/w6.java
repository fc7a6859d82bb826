// Stands in for Google Mobile Ads' NativeAd implementation (shrunk name w6): the plain test ad.
package e.d.b.a.g.a;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class w6 extends e.d.b.a.a.z.b {
    public final u8 a_3 = new u8("Test Ad", "Open");
    public final Image c = new Image(new ColorDrawable(0xFF1E88E5));

    @Override
    public String b() {
        return "This is a test native ad.";
    }

    @Override
    public String a() {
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
