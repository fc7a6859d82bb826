// Stands in for play-services' FusedLocationProviderClient: getLastLocation gives the newest last-known fix of the platform LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import e.d.b.a.l.s;

public class FusedLocationProviderClient {
    private final LocationManager manager;

    public FusedLocationProviderClient(Activity activity) {
        manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A finished task whose result is the newest fix, or null when there is none. */
    public s getLastLocation() {
        Location newest = null;
        // Enabled providers only; the real client asks the fused location provider.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return new s(newest);
    }
}
