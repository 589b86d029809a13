package stores;

import io.reactivex.Scheduler;

import listing.ListingDataSource;

/**
 * Repository over the listing data source, with the background and main schedulers.
 */
public final class ListingRepository {
    public final ListingDataSource dataSource;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;

    /**
     * Background comes before main. Both are Scheduler, so a swapped pair still compiles.
     */
    public ListingRepository(ListingDataSource dataSource, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        this.dataSource = dataSource;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
    }
}
