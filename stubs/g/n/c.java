// Stands in for kotlin.ranges.IntRange (shrunk name g.n.c): start..endInclusive.
package g.n;

import kotlin.ranges.IntRange;

public final class c extends a {
    public c(int start, int endInclusive) {
        super(new IntRange(start, endInclusive));
    }
}
