/*
 * Holds the Application, Api, remote mapper, Settings and Resources passed at construction in
 * public final fields; it declares no methods of its own.
 */
package remote;

import android.app.Application;
import android.content.res.Resources;

import api.Api;

import settings.Settings;

/**
 * Source of remote data, read through the api.
 */
public final class RemoteDataSource {
    public final Application application;
    public final Api api;
    public final RemoteMapper mapper;
    public final Settings settings;
    public final Resources resources;

    public RemoteDataSource(Application application, Api api, RemoteMapper mapper, Settings settings, Resources resources) {
        this.application = application;
        this.api = api;
        this.mapper = mapper;
        this.settings = settings;
        this.resources = resources;
    }
}
