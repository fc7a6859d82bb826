// Stands in for Retrofit's DefaultCallAdapterFactory (renamed rest.ExecutorAdapterFactory); RestClient calls back on its own executor.
package rest;

import java.util.concurrent.Executor;

public final class ExecutorAdapterFactory extends CallAdapterFactory {
    /**
     * Ignores the executor, unlike Retrofit's, which runs callbacks on it.
     */
    public ExecutorAdapterFactory(Executor callbackExecutor) {
    }
}
