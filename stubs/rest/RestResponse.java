// Stands in for Retrofit's Response (renamed rest.RestResponse); body is null unless the status is 2xx.
package rest;

public class RestResponse<T> {
    public final int code;
    public final T body;

    public RestResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
