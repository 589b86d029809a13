/*
 * Groups eight dependencies for file work: storage, media index, file manager, settings,
 * downloader, clipboard manager and two schedulers. All are public final fields set once by the
 * constructor without checks, and the class defines no behaviour of its own.
 */
package repository;

import android.content.ClipboardManager;

import downloads.Downloader;

import files.FileManager;

import gallery.MediaIndex;

import io.reactivex.Scheduler;

import settings.Settings;

import storage.Storage;

/**
 * Repository of files, with the serial and main schedulers.
 */
public final class FileRepository {
    public final Storage storage;
    public final MediaIndex mediaIndex;
    public final FileManager fileManager;
    public final Settings settings;
    public final Downloader downloader;
    public final ClipboardManager clipboardManager;
    /**
     * The two schedulers share a type, so callers of the constructor must keep serial before main.
     */
    public final Scheduler serialScheduler;
    public final Scheduler mainScheduler;

    public FileRepository(Storage storage, MediaIndex mediaIndex, FileManager fileManager, Settings settings, Downloader downloader, ClipboardManager clipboardManager, Scheduler serialScheduler, Scheduler mainScheduler) {
        this.storage = storage;
        this.mediaIndex = mediaIndex;
        this.fileManager = fileManager;
        this.settings = settings;
        this.downloader = downloader;
        this.clipboardManager = clipboardManager;
        this.serialScheduler = serialScheduler;
        this.mainScheduler = mainScheduler;
    }
}
