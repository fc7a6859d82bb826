// Stands in for Google Mobile Ads' client API factory (shrunk name p0).
package e.d.b.a.g.a;

public class p0 {
}
