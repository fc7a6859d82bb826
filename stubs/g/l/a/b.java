// Stands in for kotlin.jvm.functions.Function1 (shrunk name g.l.a.b): f(p) is invoke(p).
package g.l.a;

public interface b<P1, R> {
    R f(P1 p);
}
