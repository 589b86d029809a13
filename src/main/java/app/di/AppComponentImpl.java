/*
 * Builds the app's object graph by hand. The constructor creates one javax.inject Provider per
 * dependency and passes earlier providers into the factories of later ones, so calling get() on a
 * field walks back through its inputs and creates them on demand. Providers wrapped in DoubleCheck
 * or SingleCheck keep the first object they return, so the repositories, schedulers and HTTP
 * client are shared. Unwrapped ones build or look up a fresh value on every get().
 * SwitchingProvider and SchedulerProvider supply the Android services, schedulers, mappers and
 * network pieces, and each picks what to supply by an integer id.
 */
package app.di;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.preference.PreferenceManager;

import api.Api;

import buildconfig.AppInfo;
import buildconfig.BuildInfo;

import connectivity.NetworkMonitor;

import content.ContentDataSource;
import content.ContentMapper;

import core.Analytics;
import core.DatabaseAccess;
import core.Loader;
import core.LoaderDefaults;
import core.SingleProviderFactory;
import core.Tracker;
import core.TripleProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import database.AppDatabase;

import downloads.Downloader;

import files.FileManager;

import formatting.Formatter;
import formatting.FormatterFactory;

import gallery.MediaIndex;

import imaging.ImageLoader;

import javax.inject.Provider;

import library.LibraryDataSource;
import library.LibraryDataSourceFactory;

import listing.ListingDataSource;
import listing.ListingDataSourceFactory;
import listing.ListingMapper;

import logging.Logger;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import media.MediaMapper;

import network.Client;
import network.DualProviderFactory;

import okhttp3.CacheControl;

import parsing.Parser;
import parsing.ParserFactory;

import okhttp3.OkHttpClient;

import remote.MultiProviderFactory;
import remote.RemoteDataSource;
import remote.RemoteMapper;

import repository.FileRepository;
import repository.RepositoryFactory;

import requests.RequestFactory;

import settings.Settings;

import storage.Storage;

import stores.ClientStore;
import stores.ContentRepository;
import stores.LibraryRepository;
import stores.ListingRepository;
import stores.RemoteRepository;
import stores.SettingsStore;
import stores.UploadRepository;

import uploads.UploadDataSource;

public final class AppComponentImpl implements AppComponent {
    public final AppModule module;
    /**
     * Kept for sharedPreferences(), which reads the default preferences straight from this
     * instance rather than through sharedPreferencesProvider.
     */
    public final Application application;
    public final BuildInfo buildInfo;
    public Provider<Application> applicationProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<Context> contextProvider;
    public Provider<AppInfo> appInfoProvider;
    public Provider<Settings> settingsProvider;
    public Provider<Storage> storageProvider;
    public Provider<FileManager> fileManagerProvider;
    public Provider<Client> clientProvider;
    public Provider<Single<OkHttpClient>> httpClientProvider;
    public Provider<CacheControl> cacheControlProvider;
    public Provider<RequestFactory> requestFactoryProvider;
    public Provider<BuildInfo> buildInfoProvider;
    public Provider<Logger> loggerProvider;
    public Provider<Api> apiProvider;
    public Provider<Scheduler> backgroundSchedulerProvider;
    public Provider<Scheduler> serialSchedulerProvider;
    public Provider<Scheduler> mainSchedulerProvider;
    public Provider<RemoteMapper> remoteMapperProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<RemoteDataSource> remoteDataSourceProvider;
    public Provider<RemoteRepository> remoteRepositoryProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<ListingMapper> listingMapperProvider;
    public Provider<ListingDataSource> listingDataSourceProvider;
    public Provider<ListingRepository> listingRepositoryProvider;
    public Provider<ClientStore> clientStoreProvider;
    public Provider<ContentMapper> contentMapperProvider;
    public Provider<ContentDataSource> contentDataSourceProvider;
    public Provider<ContentRepository> contentRepositoryProvider;
    public Provider<SettingsStore> settingsStoreProvider;
    public Provider<MediaMapper> mediaMapperProvider;
    public Provider<UploadDataSource> uploadDataSourceProvider;
    public Provider<UploadRepository> uploadRepositoryProvider;
    public Provider<MediaIndex> mediaIndexProvider;
    public Provider<LibraryDataSource> libraryDataSourceProvider;
    public Provider<LibraryRepository> libraryRepositoryProvider;
    public Provider<DownloadManager> downloadManagerProvider;
    public Provider<Downloader> downloaderProvider;
    public Provider<ClipboardManager> clipboardManagerProvider;
    public Provider<FileRepository> fileRepositoryProvider;
    public Provider<AppDatabase> databaseProvider;
    public Provider<DatabaseAccess> databaseAccessProvider;
    public Provider<ConnectivityManager> connectivityManagerProvider;
    public Provider<NetworkMonitor> networkMonitorProvider;
    public Provider<Scheduler> poolSchedulerProvider;
    public Provider<Formatter> formatterProvider;
    public Provider<Parser> parserProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<Analytics> analyticsProvider;
    public Provider<Loader> loaderProvider;

    /**
     * Providers are assigned in dependency order because Java passes the field's current value, so
     * a provider handed on before its own assignment would reach the later factory as null; every
     * provider passed here is assigned on an earlier line.
     */
    public AppComponentImpl(AppModule module, Application application, BuildInfo buildInfo, ComponentFactory factory) {
        this.module = module;
        this.application = application;
        this.buildInfo = buildInfo;
        // Dagger's InstanceFactory returns this same Application on every get() and rejects a null
        // instance.
        applicationProvider = InstanceFactory.create(application);
        // Not cached: SwitchingProvider id 3 calls PreferenceManager.getDefaultSharedPreferences
        // on the application context on each get().
        sharedPreferencesProvider = new SwitchingProvider(module, applicationProvider, 3);
        // Id 0 returns application.getApplicationContext(); trackerProvider also uses it.
        contextProvider = new SwitchingProvider(module, applicationProvider, 0);
        // SingleCheck keeps the first result without locking, so threads calling get() at the same
        // moment the first time may each build their own instance.
        appInfoProvider = SingleCheck.provider(new SingleProviderFactory(contextProvider, 5));
        // DoubleCheck locks around the first get(), so even when threads race only one Settings is
        // built and kept.
        settingsProvider = DoubleCheck.provider(new DualProviderFactory(sharedPreferencesProvider, appInfoProvider, 3));
        storageProvider = DoubleCheck.provider(new SingleProviderFactory(applicationProvider, 2));
        fileManagerProvider = DoubleCheck.provider(new SingleProviderFactory(applicationProvider, 4));
        clientProvider = SingleCheck.provider(new DualProviderFactory(settingsProvider, applicationProvider, 0));
        // Id 7 yields Single.fromCallable(HttpClientLoader).cache(), and DoubleCheck keeps that
        // one Single, so the OkHttpClient is produced at the first subscription and every later
        // subscriber gets that same result, a failure included.
        httpClientProvider = DoubleCheck.provider(new SwitchingProvider(module, applicationProvider, 7));
        // Id 8 falls to the default branch of SchedulerProvider.get(), a CacheControl with
        // max-stale of one day, kept once by DoubleCheck.
        cacheControlProvider = DoubleCheck.provider(new SchedulerProvider(module, 8));
        // SwitchingProvider id 8 takes its default branch and wraps the cached CacheControl in a
        // CacheControlRequestFactory.
        requestFactoryProvider = DoubleCheck.provider(new SwitchingProvider(module, cacheControlProvider, 8));
        buildInfoProvider = InstanceFactory.create(buildInfo);
        // Id 1 picks DebugLogger when buildInfo.buildType is DEBUG, otherwise ReleaseLogger;
        // DoubleCheck fixes that choice for the component's lifetime.
        loggerProvider = DoubleCheck.provider(new SwitchingProvider(module, buildInfoProvider, 1));
        apiProvider = SingleCheck.provider(new MultiProviderFactory(settingsProvider, httpClientProvider, requestFactoryProvider, applicationProvider, loggerProvider, 2));
        // Ids 1 and 4 each create their own single-thread executor, so background and serial work
        // run on two separate threads, each running its tasks one at a time.
        backgroundSchedulerProvider = DoubleCheck.provider(new SchedulerProvider(module, 1));
        serialSchedulerProvider = DoubleCheck.provider(new SchedulerProvider(module, 4));
        // Id 6 is AndroidSchedulers.mainThread().
        mainSchedulerProvider = DoubleCheck.provider(new SchedulerProvider(module, 6));
        // The mapper providers (ids 2, 0, 3 and 5) are not cached, so each get() returns a new
        // mapper object.
        remoteMapperProvider = new SchedulerProvider(module, 2);
        // Id 2 returns application.getResources() on each get().
        resourcesProvider = new SwitchingProvider(module, applicationProvider, 2);
        remoteDataSourceProvider = SingleCheck.provider(new MultiProviderFactory(applicationProvider, apiProvider, remoteMapperProvider, settingsProvider, resourcesProvider, 0));
        // Each repository receives its data source plus the same DoubleCheck-cached background and
        // main scheduler providers, so all repositories share those two scheduler instances.
        remoteRepositoryProvider = SingleCheck.provider(new TripleProviderFactory(remoteDataSourceProvider, backgroundSchedulerProvider, mainSchedulerProvider, 9));
        imageLoaderProvider = DoubleCheck.provider(new DualProviderFactory(applicationProvider, loggerProvider, 1));
        listingMapperProvider = new SchedulerProvider(module, 0);
        listingDataSourceProvider = SingleCheck.provider(new ListingDataSourceFactory(applicationProvider, storageProvider, imageLoaderProvider, serialSchedulerProvider, backgroundSchedulerProvider, listingMapperProvider, settingsProvider));
        listingRepositoryProvider = SingleCheck.provider(new TripleProviderFactory(listingDataSourceProvider, backgroundSchedulerProvider, mainSchedulerProvider, 3));
        clientStoreProvider = SingleCheck.provider(new TripleProviderFactory(settingsProvider, remoteRepositoryProvider, listingRepositoryProvider, 6));
        contentMapperProvider = new SchedulerProvider(module, 3);
        contentDataSourceProvider = SingleCheck.provider(new MultiProviderFactory(applicationProvider, apiProvider, contentMapperProvider, settingsProvider, resourcesProvider, 1));
        contentRepositoryProvider = SingleCheck.provider(new TripleProviderFactory(contentDataSourceProvider, backgroundSchedulerProvider, mainSchedulerProvider, 8));
        settingsStoreProvider = SingleCheck.provider(new TripleProviderFactory(settingsProvider, contentRepositoryProvider, listingRepositoryProvider, 7));
        mediaMapperProvider = new SchedulerProvider(module, 5);
        uploadDataSourceProvider = SingleCheck.provider(new TripleProviderFactory(mediaMapperProvider, applicationProvider, fileManagerProvider, 2));
        uploadRepositoryProvider = SingleCheck.provider(new TripleProviderFactory(uploadDataSourceProvider, backgroundSchedulerProvider, mainSchedulerProvider, 5));
        mediaIndexProvider = DoubleCheck.provider(new SingleProviderFactory(applicationProvider, 3));
        libraryDataSourceProvider = SingleCheck.provider(new LibraryDataSourceFactory(applicationProvider, settingsProvider, mediaIndexProvider, mediaMapperProvider));
        libraryRepositoryProvider = SingleCheck.provider(new TripleProviderFactory(libraryDataSourceProvider, backgroundSchedulerProvider, mainSchedulerProvider, 4));
        // Ids 6, 4 and 5 call getSystemService on the application for the download, clipboard and
        // connectivity managers, are not cached, and throw NullPointerException when the service
        // is missing.
        downloadManagerProvider = new SwitchingProvider(module, applicationProvider, 6);
        downloaderProvider = new SingleProviderFactory(downloadManagerProvider, 6);
        clipboardManagerProvider = new SwitchingProvider(module, applicationProvider, 4);
        fileRepositoryProvider = SingleCheck.provider(new RepositoryFactory(storageProvider, mediaIndexProvider, fileManagerProvider, settingsProvider, downloaderProvider, clipboardManagerProvider, serialSchedulerProvider, mainSchedulerProvider));
        // The database is kept once by DoubleCheck, and the DatabaseAccess factory is handed that
        // cached provider.
        databaseProvider = DoubleCheck.provider(new SingleProviderFactory(applicationProvider, 1));
        databaseAccessProvider = DoubleCheck.provider(new SingleProviderFactory(databaseProvider, 0));
        connectivityManagerProvider = new SwitchingProvider(module, applicationProvider, 5);
        networkMonitorProvider = SingleCheck.provider(new DualProviderFactory(connectivityManagerProvider, applicationProvider, 2));
        // Id 7 is a four-thread pool whose idle threads stop after 60 seconds; see
        // SchedulerProvider.createScheduler.
        poolSchedulerProvider = DoubleCheck.provider(new SchedulerProvider(module, 7));
        // Formatter and parser come from static shared factories; DoubleCheck keeps the first
        // instance each returns.
        formatterProvider = DoubleCheck.provider(FormatterFactory.InstanceHolder.INSTANCE);
        parserProvider = DoubleCheck.provider(ParserFactory.InstanceHolder.INSTANCE);
        trackerProvider = new TripleProviderFactory(contextProvider, settingsProvider, loggerProvider, 1);
        analyticsProvider = DoubleCheck.provider(new TripleProviderFactory(applicationProvider, trackerProvider, databaseAccessProvider, 0));
        loaderProvider = SingleCheck.provider(LoaderDefaults.InstanceHolder.INSTANCE);
    }

    /**
     * Returns the same preferences that sharedPreferencesProvider gives, looked up on each call.
     */
    public final SharedPreferences sharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
    }
}
