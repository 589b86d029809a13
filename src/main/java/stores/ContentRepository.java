package stores;

import content.ContentDataSource;

import io.reactivex.Scheduler;

/**
 * Repository over the content data source, with the background and main schedulers.
 */
public final class ContentRepository {
    public final ContentDataSource dataSource;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;

    /**
     * The background and main schedulers share a type, so pass background first. The compiler
     * cannot catch a swap.
     */
    public ContentRepository(ContentDataSource dataSource, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        this.dataSource = dataSource;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
    }
}
