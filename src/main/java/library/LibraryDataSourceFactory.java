/*
 * Builds a LibraryDataSource from four providers. Each get() asks every provider for a value once,
 * in constructor order, and passes the results straight into a new LibraryDataSource, so each call
 * yields a fresh instance. Whether its dependencies are shared is up to each provider.
 */
package library;

import android.app.Application;

import gallery.MediaIndex;

import javax.inject.Provider;

import media.MediaMapper;

import settings.Settings;

public final class LibraryDataSourceFactory implements Provider<LibraryDataSource> {
    public final Provider<Application> application;
    public final Provider<Settings> settings;
    public final Provider<MediaIndex> mediaIndex;
    public final Provider<MediaMapper> mapper;

    public LibraryDataSourceFactory(Provider<Application> application, Provider<Settings> settings, Provider<MediaIndex> mediaIndex, Provider<MediaMapper> mapper) {
        this.application = application;
        this.settings = settings;
        this.mediaIndex = mediaIndex;
        this.mapper = mapper;
    }

    @Override
    public LibraryDataSource get() {
        return new LibraryDataSource(application.get(), settings.get(), mediaIndex.get(), mapper.get());
    }
}
