package stores;

import io.reactivex.Scheduler;

import uploads.UploadDataSource;

/**
 * Repository over the upload data source, with the background and main schedulers.
 */
public final class UploadRepository {
    public final UploadDataSource dataSource;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;

    /**
     * Pass the background scheduler before the main one. A swap compiles because both are
     * Scheduler.
     */
    public UploadRepository(UploadDataSource dataSource, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        this.dataSource = dataSource;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
    }
}
