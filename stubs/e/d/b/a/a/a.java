// Stands in for com.google.android.gms.ads.AdError (Google Mobile Ads, shrunk name e.d.b.a.a.a).
package e.d.b.a.a;

public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
