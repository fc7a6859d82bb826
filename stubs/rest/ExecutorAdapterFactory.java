// Stands in for Retrofit's DefaultCallAdapterFactory (renamed rest.ExecutorAdapterFactory): callbacks on this executor.
package rest;

import java.util.concurrent.Executor;

public final class ExecutorAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
