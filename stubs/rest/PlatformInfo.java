// Stands in for Retrofit's Platform (renamed rest.PlatformInfo): Android, with Java 8 types from API 24.
package rest;

import android.os.Build;

public class PlatformInfo {
    public static final PlatformInfo current = new PlatformInfo();
    public final boolean extraFactories = Build.VERSION.SDK_INT >= 24;
}
