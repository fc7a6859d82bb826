// Stands in for com.google.android.gms.ads.FullScreenContentCallback (shrunk): a() dismissed,
// b(error) failed to show, c() shown.
package e.d.b.a.a;

public abstract class l {
    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}
