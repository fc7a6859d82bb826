// Stands in for OkHttp's HttpUrl (renamed net.WebUrl); wraps okhttp3.HttpUrl.
package net;

import java.util.List;

import okhttp3.HttpUrl;

public final class WebUrl {
    public final HttpUrl url;
    public final List<String> pathSegments;

    public WebUrl(HttpUrl url) {
        this.url = url;
        this.pathSegments = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
