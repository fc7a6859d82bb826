// Stands in for OkHttp's HttpUrl.Builder (renamed net.UrlBuilder); parses with okhttp3.HttpUrl.
package net;

import okhttp3.HttpUrl;

public class UrlBuilder {
    private HttpUrl url;

    /** Parses input alone (base null) or against base; an invalid URL throws IllegalArgumentException. */
    public UrlBuilder parse(WebUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        if (url == null) throw new IllegalArgumentException("Invalid URL: " + input);
        return this;
    }

    public WebUrl build() {
        return new WebUrl(url);
    }
}
