// Stands in for play-services' FusedLocationProviderClient (shrunk name e.d.b.a.h.a): d = getLastLocation, the newest last-known fix of the platform LocationManager.
package e.d.b.a.h;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import e.d.b.a.l.s;

public class a {
    private final LocationManager manager;

    public a(Activity activity) {
        manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A finished task whose result is the newest fix, or null when there is none. */
    public s d() {
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return new s(newest);
    }
}
