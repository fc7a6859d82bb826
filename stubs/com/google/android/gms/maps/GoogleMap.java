// Stands in for the maps library's GoogleMap: holds the map delegate.
package com.google.android.gms.maps;

public class GoogleMap {
    /** Map delegate; camera moves go through it. */
    public final e.d.b.a.g.e.a a;

    public GoogleMap(e.d.b.a.g.e.a delegate) {
        this.a = delegate;
    }
}
