// Stands in for OkHttp's Response (shrunk name i.a1); wraps an okhttp3.Response.
package i;

import okhttp3.Response;

public final class a1 {
    public final Response response;

    public a1(Response response) {
        this.response = response;
    }
}
