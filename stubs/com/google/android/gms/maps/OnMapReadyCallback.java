// Stands in for the maps library's map-ready callback (OnMapReadyCallback), in the maps stand-in.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
