// Stands in for OkHttp's Interceptor (shrunk name i.j0); net.HttpClient hands it to okhttp3.
package i;

import java.io.IOException;

import i.g1.g.g_2;

public interface j0 {
    a1 a(g_2 chain) throws IOException;
}
