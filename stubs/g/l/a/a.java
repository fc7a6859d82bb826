// Stands in for kotlin.jvm.functions.Function0 (shrunk name g.l.a.a): a() is invoke().
package g.l.a;

public interface a<R> {
    R a();
}
