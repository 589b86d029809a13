/*
 * Builds one of seven types from a single dependency provider, picked by the id fixed at
 * construction. Each get() calls the dependency's get() and builds a new instance from the result.
 * The caller must pair each id with a provider of the matching type.
 */
package core;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;

import buildconfig.AppInfo;

import database.AppDatabase;

import downloads.Downloader;

import files.FileManager;

import gallery.MediaIndex;

import javax.inject.Provider;

import storage.Storage;

/**
 * Provider of the types built from one dependency, chosen by id.
 */
public final class SingleProviderFactory implements Provider {
    /**
     * Its value is cast to the constructor argument of the chosen type; a mismatch throws
     * ClassCastException at get().
     */
    public final Provider dependency;
    // Selects which type get() builds.
    public final int id;

    public SingleProviderFactory(Provider dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    public Object get() {
        // Ids 0 to 5 pick exact cases.
        switch (id) {
            case 0:
                return new DatabaseAccess((AppDatabase) dependency.get());
            case 1:
                return new AppDatabase((Application) dependency.get());
            case 2:
                return new Storage((Application) dependency.get());
            case 3:
                return new MediaIndex((Application) dependency.get());
            case 4:
                return new FileManager((Application) dependency.get());
            case 5:
                return new AppInfo((Context) dependency.get());
            // Any id outside 0 to 5, negatives included, builds a Downloader and expects a
            // DownloadManager.
            default:
                return new Downloader((DownloadManager) dependency.get());
        }
    }
}
