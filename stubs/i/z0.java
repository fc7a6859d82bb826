// Stands in for OkHttp's Response.Builder (shrunk name i.z0); hands on to okhttp3.Response.Builder.
package i;

import okhttp3.Headers;
import okhttp3.Response;

public class z0 {
    public final Response.Builder builder;
    public final HeadersBuilder f;

    /** response.newBuilder() */
    public z0(a1 response) {
        builder = response.response.newBuilder();
        f = new HeadersBuilder(response.response.headers().newBuilder());
    }

    /** header(name, value) */
    public z0 d(String name, String value) {
        f.headers.set(name, value);
        return this;
    }

    /** build() */
    public a1 a() {
        return new a1(builder.headers(f.headers.build()).build());
    }

    /** Headers.Builder; e = removeAll. */
    public static final class HeadersBuilder {
        public final Headers.Builder headers;

        HeadersBuilder(Headers.Builder headers) {
            this.headers = headers;
        }

        public HeadersBuilder e(String name) {
            headers.removeAll(name);
            return this;
        }
    }
}
