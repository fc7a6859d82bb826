// Stands in for ContextCompat's startActivity helper (shrunk name d.f.c.a).
package d.f.c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class a {
    public static void b(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
