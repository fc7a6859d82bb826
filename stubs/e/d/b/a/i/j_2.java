// Stands in for SupportMapFragment's lifecycle helper (shrunk name e.d.b.a.i.j_2): its map delegate and the waiting map-ready callbacks.
package e.d.b.a.i;

import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    /** Null until the fragment's view exists. */
    public i_2 a;
    public final List<OnMapReadyCallback> h = new ArrayList<>();
}
