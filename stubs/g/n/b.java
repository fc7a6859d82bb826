// Stands in for kotlin.ranges.IntProgressionIterator (shrunk name g.n.b): f is hasNext, a() is nextInt().
package g.n;

import java.util.Iterator;
import kotlin.collections.IntIterator;

public final class b implements Iterator<Integer> {
    private final IntIterator it;
    public boolean f;

    b(IntIterator it) {
        this.it = it;
        this.f = it.hasNext();
    }

    public int a() {
        int value = it.nextInt();
        f = it.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Integer next() {
        return a();
    }
}
