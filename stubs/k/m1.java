// Stands in for Retrofit's Response (shrunk name k.m1, field b = body); the same response as rest.RestResponse.
package k;

import rest.RestResponse;

public final class m1<T> extends RestResponse<T> {
    public final T b;

    public m1(T body) {
        super(body);
        this.b = body;
    }
}
