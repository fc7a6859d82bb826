// Stands in for androidx.core.content.ContextCompat with ActivityCompat merged in (shrunk name d.f.b.e_2).
package d.f.b;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class e_2 {
    /** ContextCompat's lock object. */
    public static final Object a_3 = new Object();

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
