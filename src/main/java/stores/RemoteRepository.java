package stores;

import io.reactivex.Scheduler;

import remote.RemoteDataSource;

/**
 * Repository over the remote data source, with the background and main schedulers.
 */
public final class RemoteRepository {
    public final RemoteDataSource dataSource;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;

    /**
     * Background first, main second. The compiler cannot tell the two schedulers apart.
     */
    public RemoteRepository(RemoteDataSource dataSource, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        this.dataSource = dataSource;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
    }
}
