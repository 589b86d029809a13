/*
 * Each call() makes a new OkHttpClient with a disk cache and one network interceptor that is given
 * a one-day age in seconds.
 */
package network;

import android.app.Application;

import app.di.AppModule;
import app.di.MaxAgeInterceptor;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Builds the app's HTTP client: responses are cached on disk and served from there for a day.
 */
public final class HttpClientLoader implements Callable<OkHttpClient> {
    public final Application application;
    public final AppModule module;

    public HttpClientLoader(Application application, AppModule module) {
        this.application = application;
        this.module = module;
    }

    @Override
    public OkHttpClient call() {
        // The cache holds 5 × 1024 × 1024 = 5,242,880 bytes in the http_cache folder under
        // getCacheDir(); each call opens a new Cache on that same folder.
        Cache cache = new Cache(new File(application.getCacheDir(), "http_cache"), 5L * 1024 * 1024);
        // TimeUnit.DAYS.toSeconds(1) is 86,400. As a network interceptor it sees only responses
        // fetched from the network, not those served from the cache.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addNetworkInterceptor(new MaxAgeInterceptor(TimeUnit.DAYS.toSeconds(1)))
                .build();
    }
}
