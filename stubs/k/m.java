// Stands in for Retrofit's Callback (shrunk name k.m: a = onFailure, b = onResponse); also a rest.ResponseCallback.
package k;

import rest.ResponseCallback;
import rest.RestCall;
import rest.RestResponse;

public interface m<T> extends ResponseCallback<T> {
    void a(j_2<T> call, Throwable t);

    void b(j_2<T> call, m1<T> response);

    @Override
    default void onFailure(RestCall<T> call, Throwable t) {
        a((j_2<T>) call, t);
    }

    @Override
    default void onResponse(RestCall<T> call, RestResponse<T> response) {
        b((j_2<T>) call, (m1<T>) response);
    }
}
