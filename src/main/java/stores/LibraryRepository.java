package stores;

import io.reactivex.Scheduler;

import library.LibraryDataSource;

/**
 * Repository over the library data source, with the background and main schedulers.
 */
public final class LibraryRepository {
    public final LibraryDataSource dataSource;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;

    /**
     * Both schedulers have the same type, so the order matters: background first, then main.
     */
    public LibraryRepository(LibraryDataSource dataSource, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        this.dataSource = dataSource;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
    }
}
