// Stands in for SupportMapFragment's map delegate (shrunk name e.d.b.a.i.i_2): a = getMapAsync, answered on the main thread with a stand-in map.
package e.d.b.a.i;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class i_2 {
    public final GoogleMap map = new GoogleMap(new e.d.b.a.g.e.a());

    public void a(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
