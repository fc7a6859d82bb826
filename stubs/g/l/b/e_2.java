// Stands in for kotlin.jvm.internal.Lambda (shrunk name g.l.b.e_2): the lambda base taking the arity.
package g.l.b;

import kotlin.jvm.internal.Lambda;

public abstract class e_2 extends Lambda<Object> {
    public e_2(int arity) {
        super(arity);
    }
}
