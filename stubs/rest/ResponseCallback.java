// Stands in for Retrofit's Callback (renamed rest.ResponseCallback).
package rest;

public interface ResponseCallback<T> {
    void onFailure(RestCall<T> call, Throwable t);

    void onResponse(RestCall<T> call, RestResponse<T> response);
}
