/*
 * Builds OkHttp GET requests for a URL with an Accept-Charset header set from the given encoding
 * and one shared CacheControl, which AppComponentImpl sets to accept responses up to a day stale.
 */
package app.di;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Request;

import requests.RequestFactory;

public final class CacheControlRequestFactory implements RequestFactory {

    public final CacheControl cacheControl;

    public CacheControlRequestFactory(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    @Override
    public Request create(HttpUrl httpUrl, String encoding) {
        return new Request.Builder()
                .url(httpUrl)
                .addHeader("Accept-Charset", encoding)
                .cacheControl(cacheControl)
                .build();
    }
}
