// Stands in for OkHttp's Cache (renamed net.HttpCache); wraps okhttp3.Cache.
package net;

import java.io.File;

import okhttp3.Cache;

public class HttpCache {
    public final Cache cache;

    public HttpCache(File directory, long maxSize) {
        cache = new Cache(directory, maxSize);
    }
}
