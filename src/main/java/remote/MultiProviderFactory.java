/*
 * Builds one of three types from five raw providers, chosen by the id fixed at construction. Each
 * get() calls all five providers once, casts each value to the matching constructor parameter and
 * returns a new instance.
 */
package remote;

import android.app.Application;
import android.content.res.Resources;

import api.Api;

import content.ContentDataSource;
import content.ContentMapper;

import io.reactivex.Single;

import javax.inject.Provider;

import logging.Logger;

import okhttp3.OkHttpClient;

import requests.RequestFactory;

import settings.Settings;

/**
 * Provider of the types built from five dependencies, chosen by id.
 */
public final class MultiProviderFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    // Selects which type get() builds.
    public final int id;

    public MultiProviderFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.id = id;
    }

    @Override
    public Object get() {
        // Id 0 builds RemoteDataSource and 1 builds ContentDataSource, in the same parameter
        // order; any other id, such as 2 or -1, builds Api, which takes Settings first and the
        // Application fourth.
        switch (id) {
            case 0:
                return new RemoteDataSource((Application) first.get(), (Api) second.get(), (RemoteMapper) third.get(), (Settings) fourth.get(), (Resources) fifth.get());
            case 1:
                return new ContentDataSource((Application) first.get(), (Api) second.get(), (ContentMapper) third.get(), (Settings) fourth.get(), (Resources) fifth.get());
            default:
                // The Single<OkHttpClient> cast is unchecked: erasure checks only Single, so a
                // wrong element type fails later, where the client is used.
                return new Api((Settings) first.get(), (Single<OkHttpClient>) second.get(), (RequestFactory) third.get(), (Application) fourth.get(), (Logger) fifth.get());
        }
    }
}
