// Stands in for com.google.android.gms.ads.LoadAdError under its shrunk name e.d.b.a.a.m.
package e.d.b.a.a;

public class m extends com.google.android.gms.ads.LoadAdError {
    public m(int code, String message) {
        super(code, message);
    }
}
