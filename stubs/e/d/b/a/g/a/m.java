// Stands in for Google Mobile Ads' AdListener adapter (shrunk name m).
package e.d.b.a.g.a;

import e.d.b.a.a.c;

public class m {
    public final c a;

    public m(c listener) {
        this.a = listener;
    }
}
