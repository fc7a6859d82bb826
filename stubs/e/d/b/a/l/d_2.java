// Stands in for play-services' OnSuccessListener (shrunk name e.d.b.a.l.d_2): a = onSuccess.
package e.d.b.a.l;

public interface d_2<TResult> {
    void a(TResult result);
}
