// Stands in for the helper of Google Mobile Ads' no-op ad loader (shrunk name i2).
package e.d.b.a.g.a;

public class i2 {
}
