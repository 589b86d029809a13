/*
 * Supplies mappers, RxJava schedulers or a CacheControl according to an integer id fixed at
 * construction. get() switches on the id, and the scheduler ids defer to createScheduler(), which
 * builds a new executor-backed scheduler on every call. Nothing is cached here, so
 * AppComponentImpl wraps the scheduler and CacheControl providers in DoubleCheck to keep one
 * instance each. As a raw Provider, get() returns Object, and a mismatch with the field it is
 * assigned to shows up only as a ClassCastException where the value is used.
 */
package app.di;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mapping.DefaultContentMapper;
import mapping.DefaultListingMapper;
import mapping.DefaultMediaMapper;
import mapping.DefaultRemoteMapper;

import okhttp3.CacheControl;

public final class SchedulerProvider implements Provider {

    // Selects which dependency get() provides.
    public final int id;
    public final AppModule module;

    /**
     * Every branch stores the module the same way; the id takes effect only in get() and
     * createScheduler().
     */
    public SchedulerProvider(AppModule module, int id) {
        this.id = id;
        switch (id) {
            case 1:
                this.module = module;
                return;
            case 2:
                this.module = module;
                return;
            case 3:
                this.module = module;
                return;
            case 4:
                this.module = module;
                return;
            case 5:
                this.module = module;
                return;
            case 6:
                this.module = module;
                return;
            case 7:
                this.module = module;
                return;
            case 8:
                this.module = module;
                return;
            default:
                this.module = module;
                return;
        }
    }

    /**
     * Reached only for ids 1, 4, 6 and 7: ids 1 and 4 get a fresh single-thread executor, 6 gets
     * the Android main thread, and 7 falls into the default pool.
     */
    public Scheduler createScheduler() {
        switch (this.id) {
            case 1:
                return Schedulers.from(Executors.newSingleThreadExecutor());
            case 4:
                return Schedulers.from(Executors.newSingleThreadExecutor());
            case 6:
                {
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    Objects.requireNonNull(scheduler, "scheduler == null");
                    return scheduler;
                }
            default:
                // With an unbounded queue a ThreadPoolExecutor never grows past its core size, so
                // the four threads are core threads that may time out.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingDeque());
                executor.allowCoreThreadTimeOut(true);
                return Schedulers.from(executor);
        }
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new DefaultListingMapper();
            case 1:
                return createScheduler();
            case 2:
                return new DefaultRemoteMapper();
            case 3:
                return new DefaultContentMapper();
            case 4:
                return createScheduler();
            case 5:
                return new DefaultMediaMapper();
            case 6:
                return createScheduler();
            case 7:
                return createScheduler();
            default:
                // Id 8 and any other unlisted id yield a CacheControl with max-stale of one day,
                // letting a cached response be used up to a day past its freshness limit.
                return new CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build();
        }
    }
}
