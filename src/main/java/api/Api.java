/*
 * Holds the dependencies for remote calls: settings, the HTTP client wrapped in an RxJava Single,
 * the request factory, the application and a logger. All are set once in the constructor and
 * exposed as public final fields.
 */
package api;

import android.app.Application;

import io.reactivex.Single;

import logging.Logger;

import okhttp3.OkHttpClient;

import requests.RequestFactory;

import settings.Settings;

/**
 * The remote api, over the shared HTTP client and the request factory.
 */
public final class Api {
    public final Settings settings;
    /**
     * Given as a Single, so callers get the client by subscribing rather than reading it directly.
     */
    public final Single<OkHttpClient> httpClient;
    public final RequestFactory requestFactory;
    public final Application application;
    public final Logger logger;

    public Api(Settings settings, Single<OkHttpClient> httpClient, RequestFactory requestFactory, Application application, Logger logger) {
        this.settings = settings;
        this.httpClient = httpClient;
        this.requestFactory = requestFactory;
        this.application = application;
        this.logger = logger;
    }
}
