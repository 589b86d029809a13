/*
 * Builds a FileRepository from eight providers. Each get() asks every provider for a value once,
 * in constructor order, and passes the values to a new FileRepository, so every call returns a
 * fresh repository. Whether storage, settings and the rest are shared depends on each provider.
 */
package repository;

import android.content.ClipboardManager;

import downloads.Downloader;

import files.FileManager;

import gallery.MediaIndex;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import settings.Settings;

import storage.Storage;

public final class RepositoryFactory implements Provider<FileRepository> {
    public final Provider<Storage> storage;
    public final Provider<MediaIndex> mediaIndex;
    public final Provider<FileManager> fileManager;
    public final Provider<Settings> settings;
    public final Provider<Downloader> downloader;
    public final Provider<ClipboardManager> clipboardManager;
    /**
     * Swapping these two same-typed providers at construction compiles but gives the repository
     * its schedulers reversed.
     */
    public final Provider<Scheduler> serialScheduler;
    public final Provider<Scheduler> mainScheduler;

    public RepositoryFactory(Provider<Storage> storage, Provider<MediaIndex> mediaIndex, Provider<FileManager> fileManager, Provider<Settings> settings, Provider<Downloader> downloader, Provider<ClipboardManager> clipboardManager, Provider<Scheduler> serialScheduler, Provider<Scheduler> mainScheduler) {
        this.storage = storage;
        this.mediaIndex = mediaIndex;
        this.fileManager = fileManager;
        this.settings = settings;
        this.downloader = downloader;
        this.clipboardManager = clipboardManager;
        this.serialScheduler = serialScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public FileRepository get() {
        // An exception from any provider's get() stops the build, and providers later in the list
        // are then not called.
        return new FileRepository(storage.get(), mediaIndex.get(), fileManager.get(), settings.get(), downloader.get(), clipboardManager.get(), serialScheduler.get(), mainScheduler.get());
    }
}
