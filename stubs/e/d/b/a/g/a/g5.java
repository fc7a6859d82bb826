// Stands in for Google Mobile Ads' mediation adapter creator (shrunk name g5).
package e.d.b.a.g.a;

public class g5 {
}
