// Stands in for com.google.android.gms.ads.AdListener (shrunk): b() closed, c(error) failed to load.
package e.d.b.a.a;

public abstract class c {
    public void b() {
    }

    public void c(m error) {
    }
}
