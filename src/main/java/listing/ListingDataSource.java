/*
 * Holds what listings are read with: the Application, storage, image loader, listing mapper and
 * settings, plus two schedulers, one serial and one background. All are public final fields set
 * once in the constructor, and the class declares no other methods.
 */
package listing;

import android.app.Application;

import imaging.ImageLoader;

import io.reactivex.Scheduler;

import settings.Settings;

import storage.Storage;

/**
 * Source of listings.
 */
public final class ListingDataSource {
    public final Application application;
    public final Storage storage;
    public final ImageLoader imageLoader;
    public final Scheduler serialScheduler;
    public final Scheduler backgroundScheduler;
    public final ListingMapper mapper;
    public final Settings settings;

    public ListingDataSource(Application application, Storage storage, ImageLoader imageLoader, Scheduler serialScheduler, Scheduler backgroundScheduler, ListingMapper mapper, Settings settings) {
        this.application = application;
        this.storage = storage;
        this.imageLoader = imageLoader;
        this.serialScheduler = serialScheduler;
        this.backgroundScheduler = backgroundScheduler;
        this.mapper = mapper;
        this.settings = settings;
    }
}
