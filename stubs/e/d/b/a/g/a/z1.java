// Stands in for AdRequest.Builder's inner state (Google Mobile Ads, shrunk name z1); d = test devices.
package e.d.b.a.g.a;

import java.util.HashSet;
import java.util.Set;

public class z1 {
    public final Set<String> d = new HashSet<>();
}
