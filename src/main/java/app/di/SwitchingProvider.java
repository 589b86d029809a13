/*
 * Supplies Android services, the logger, the lazily built HTTP client and the request factory,
 * chosen by an integer id and computed from the single dependency provider passed in. get() calls
 * dependency.get() on every call and casts the result to what its branch expects. The dependency
 * must therefore give the Application for ids 0 and 2 to 7, the BuildInfo for id 1 and a
 * CacheControl for any other id. Nothing is cached here; AppComponentImpl wraps the logger, HTTP
 * client and request factory in DoubleCheck.
 */
package app.di;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.preference.PreferenceManager;

import buildconfig.BuildInfo;
import buildconfig.BuildType;

import io.reactivex.Single;

import java.util.Objects;

import javax.inject.Provider;

import logging.DebugLogger;
import logging.ReleaseLogger;

import network.HttpClientLoader;

import okhttp3.CacheControl;

public final class SwitchingProvider implements Provider {

    // Selects which dependency get() provides.
    public final int id;
    public final AppModule module;
    public final Provider dependency;

    /**
     * Every branch stores both arguments unchanged; module is read only by id 7.
     */
    public SwitchingProvider(AppModule module, Provider dependency, int id) {
        this.id = id;
        switch (id) {
            case 1:
                this.module = module;
                this.dependency = dependency;
                return;
            case 2:
                this.module = module;
                this.dependency = dependency;
                return;
            case 3:
                this.module = module;
                this.dependency = dependency;
                return;
            case 4:
                this.module = module;
                this.dependency = dependency;
                return;
            case 5:
                this.module = module;
                this.dependency = dependency;
                return;
            case 6:
                this.module = module;
                this.dependency = dependency;
                return;
            case 7:
                this.module = module;
                this.dependency = dependency;
                return;
            case 8:
                this.module = module;
                this.dependency = dependency;
                return;
            default:
                this.module = module;
                this.dependency = dependency;
                return;
        }
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    Application application = (Application) dependency.get();
                    return application.getApplicationContext();
                }
            case 1:
                {
                    BuildInfo buildInfo = (BuildInfo) dependency.get();
                    // A reference comparison with the DEBUG constant; any other build type, null
                    // included, gets ReleaseLogger.
                    return buildInfo.buildType == BuildType.DEBUG ? new DebugLogger() : new ReleaseLogger();
                }
            case 2:
                {
                    Application application = (Application) dependency.get();
                    return application.getResources();
                }
            case 3:
                {
                    Application application = (Application) dependency.get();
                    return PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
                }
            case 4:
                {
                    Context context = (Application) dependency.get();
                    // getSystemService returns null when the service is unavailable, so
                    // requireNonNull throws here instead of at first use; the connectivity and
                    // download branches do the same.
                    ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                    Objects.requireNonNull(clipboardManager);
                    return clipboardManager;
                }
            case 5:
                {
                    Context context = (Application) dependency.get();
                    ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                    Objects.requireNonNull(connectivityManager);
                    return connectivityManager;
                }
            case 6:
                {
                    Context context = (Application) dependency.get();
                    DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
                    Objects.requireNonNull(downloadManager);
                    return downloadManager;
                }
            case 7:
                {
                    Application application = (Application) dependency.get();
                    // The loader is created now but runs only at the first subscription; cache()
                    // then replays that client, or that error, to every later subscriber, so a
                    // failed build is not retried through this Single.
                    HttpClientLoader loader = new HttpClientLoader(application, module);
                    return Single.fromCallable(loader).cache();
                }
            default:
                {
                    CacheControl cacheControl = (CacheControl) dependency.get();
                    // In AppComponentImpl this is id 8 with the DoubleCheck-cached CacheControl as
                    // dependency, so all requests from this factory share that one policy.
                    return new CacheControlRequestFactory(cacheControl);
                }
        }
    }
}
