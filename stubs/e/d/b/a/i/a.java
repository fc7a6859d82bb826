// Stands in for the maps library's GoogleMap (shrunk name e.d.b.a.i.a): holds the map delegate.
package e.d.b.a.i;

public class a {
    /** Map delegate; camera moves go through it. */
    public final e.d.b.a.g.e.a a;

    public a(e.d.b.a.g.e.a delegate) {
        this.a = delegate;
    }
}
