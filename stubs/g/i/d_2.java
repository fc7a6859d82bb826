// Stands in for kotlin.collections.EmptyList (shrunk name g.i.d_2): the empty, read-only List e_3.
package g.i;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class d_2 extends AbstractList implements RandomAccess, Serializable {
    public static final d_2 e_3 = new d_2();

    private d_2() {
    }

    @Override
    public Object get(int index) {
        return kotlin.collections.CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
