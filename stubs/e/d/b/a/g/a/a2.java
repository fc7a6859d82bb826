// Stands in for Google Mobile Ads' ad request data (shrunk name a2), built from a z1.
package e.d.b.a.g.a;

public class a2 {
    public a2(z1 builder) {
    }
}
