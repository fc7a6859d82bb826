// Stands in for Retrofit's Response (renamed rest.RestResponse); body is null unless the status is 2xx.
package rest;

public class RestResponse<T> {
    public final T body;

    public RestResponse(T body) {
        this.body = body;
    }
}
