// Stands in for Google Mobile Ads' ad request data (shrunk name a2), built from a z1.
package e.d.b.a.g.a;

import java.util.Set;

public class a2 {
    public final Set<String> testDevices;

    public a2(z1 builder) {
        this.testDevices = builder.d;
    }
}
