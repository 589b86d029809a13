/*
 * Builds one of ten types from three dependency providers, picked by the id fixed at construction.
 * Each get() calls first, second and third in that order, as Java evaluates arguments left to
 * right, casts their results and passes them to a new instance. Analytics, Tracker and the
 * repositories and stores it builds depend on one another, so their ids are meant to be wired from
 * other instances of this factory.
 */
package core;

import android.app.Application;
import android.content.Context;

import content.ContentDataSource;

import files.FileManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import library.LibraryDataSource;

import listing.ListingDataSource;

import logging.Logger;

import media.MediaMapper;

import remote.RemoteDataSource;

import settings.Settings;

import stores.ClientStore;
import stores.ContentRepository;
import stores.LibraryRepository;
import stores.ListingRepository;
import stores.RemoteRepository;
import stores.SettingsStore;
import stores.UploadRepository;

import uploads.UploadDataSource;

/**
 * Provider of the types built from three dependencies, chosen by id.
 */
public final class TripleProviderFactory implements Provider {
    /**
     * The position of each provider follows the constructor parameter order of the chosen type.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;
    // Selects which type get() builds.
    public final int id;

    public TripleProviderFactory(Provider first, Provider second, Provider third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object get() {
        // Each call builds a new object; nothing is cached here.
        switch (id) {
            case 0:
                // For example, id 0 needs an Application, a Tracker and a DatabaseAccess, in that
                // order.
                return new Analytics((Application) first.get(), (Tracker) second.get(), (DatabaseAccess) third.get());
            case 1:
                return new Tracker((Context) first.get(), (Settings) second.get(), (Logger) third.get());
            case 2:
                return new UploadDataSource((MediaMapper) first.get(), (Application) second.get(), (FileManager) third.get());
            case 3:
                // For the repositories, first is the data source and second and third are two
                // Schedulers; which one each constructor uses is set by its parameter order.
                return new ListingRepository((ListingDataSource) first.get(), (Scheduler) second.get(), (Scheduler) third.get());
            case 4:
                return new LibraryRepository((LibraryDataSource) first.get(), (Scheduler) second.get(), (Scheduler) third.get());
            case 5:
                return new UploadRepository((UploadDataSource) first.get(), (Scheduler) second.get(), (Scheduler) third.get());
            case 6:
                // Stores take settings first and two repositories after it.
                return new ClientStore((Settings) first.get(), (RemoteRepository) second.get(), (ListingRepository) third.get());
            case 7:
                return new SettingsStore((Settings) first.get(), (ContentRepository) second.get(), (ListingRepository) third.get());
            case 8:
                return new ContentRepository((ContentDataSource) first.get(), (Scheduler) second.get(), (Scheduler) third.get());
            // Any id outside 0 to 8 builds a RemoteRepository.
            default:
                return new RemoteRepository((RemoteDataSource) first.get(), (Scheduler) second.get(), (Scheduler) third.get());
        }
    }
}
