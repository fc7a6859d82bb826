// Stands in for Retrofit's Call (renamed rest.RestCall); implemented by rest.RestClient's calls.
package rest;

public interface RestCall<T> {
    /** Runs the request once; the callback runs on the client's callback executor. */
    void enqueue(ResponseCallback<T> callback);

    void cancel();
}
