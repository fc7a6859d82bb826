// Stands in for androidx.core.content.ContextCompat (renamed compat.core.content.PermissionCompat): checkPermission = checkSelfPermission.
package compat.core.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionCompat {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
