// Stands in for kotlin.Unit (shrunk name g.h_2); a is the single instance.
package g;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
