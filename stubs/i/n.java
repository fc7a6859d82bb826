// Stands in for OkHttp's CacheControl.Builder (shrunk name i.n); field b is max-age in seconds (-1 = unset).
package i;

public class n {
    public int b = -1;
}
