// Stands in for play-services' task success-listener entry (shrunk name e.d.b.a.l.n): runs the listener on its executor.
package e.d.b.a.l;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnSuccessListener;

public class n<T> {
    private final Executor executor;
    private final OnSuccessListener<T> listener;

    public n(Executor executor, OnSuccessListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(final T result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
