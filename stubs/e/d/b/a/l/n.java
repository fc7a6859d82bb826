// Stands in for play-services' task success-listener entry (shrunk name e.d.b.a.l.n): runs the listener on its executor.
package e.d.b.a.l;

import java.util.concurrent.Executor;

public class n<T> {
    private final Executor executor;
    private final d_2<T> listener;

    public n(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(final T result) {
        executor.execute(() -> listener.a(result));
    }
}
