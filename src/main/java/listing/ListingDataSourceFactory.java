/*
 * Builds a ListingDataSource from seven providers. Each get() calls every provider once, in
 * constructor order, and hands the values to a new ListingDataSource, so every call returns a
 * fresh instance. Whether the dependencies are shared is left to the providers.
 */
package listing;

import android.app.Application;

import imaging.ImageLoader;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import settings.Settings;

import storage.Storage;

public final class ListingDataSourceFactory implements Provider<ListingDataSource> {
    public final Provider<Application> application;
    public final Provider<Storage> storage;
    public final Provider<ImageLoader> imageLoader;
    /**
     * Both scheduler providers have the same type, so swapping them at construction still
     * compiles; they must stay serial first, then background, to match ListingDataSource's
     * parameters.
     */
    public final Provider<Scheduler> serialScheduler;
    public final Provider<Scheduler> backgroundScheduler;
    public final Provider<ListingMapper> mapper;
    public final Provider<Settings> settings;

    public ListingDataSourceFactory(Provider<Application> application, Provider<Storage> storage, Provider<ImageLoader> imageLoader, Provider<Scheduler> serialScheduler, Provider<Scheduler> backgroundScheduler, Provider<ListingMapper> mapper, Provider<Settings> settings) {
        this.application = application;
        this.storage = storage;
        this.imageLoader = imageLoader;
        this.serialScheduler = serialScheduler;
        this.backgroundScheduler = backgroundScheduler;
        this.mapper = mapper;
        this.settings = settings;
    }

    @Override
    public ListingDataSource get() {
        return new ListingDataSource(application.get(), storage.get(), imageLoader.get(), serialScheduler.get(), backgroundScheduler.get(), mapper.get(), settings.get());
    }
}
