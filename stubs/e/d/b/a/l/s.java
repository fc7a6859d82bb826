// Stands in for play-services' Task (shrunk name e.d.b.a.l.s), always finished here: b = listener queue, g = hand the result to the queued listeners.
package e.d.b.a.l;

import java.util.ArrayList;
import java.util.List;

public class s {
    private final Object result;
    public final Listeners b = new Listeners();

    public s(Object result) {
        this.result = result;
    }

    @SuppressWarnings("unchecked")
    public void g() {
        for (n listener : b.queue) {
            listener.a(result);
        }
        b.queue.clear();
    }

    /** The task's listener queue: a = add. */
    public static final class Listeners {
        final List<n<?>> queue = new ArrayList<>();

        public void a(n<?> listener) {
            queue.add(listener);
        }
    }
}
