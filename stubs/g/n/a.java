// Stands in for kotlin.ranges.IntProgression (shrunk name g.n.a); iterates the wrapped Kotlin progression.
package g.n;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

public class a implements Iterable<Integer> {
    final IntProgression progression;

    a(IntProgression progression) {
        this.progression = progression;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new b(progression.iterator());
    }
}
