/*
 * Bundles the Application, Settings, media index and media mapper passed at construction into
 * public final fields, set once and never reassigned; it declares no methods.
 */
package library;

import android.app.Application;

import gallery.MediaIndex;

import media.MediaMapper;

import settings.Settings;

/**
 * Source of the media library.
 */
public final class LibraryDataSource {
    public final Application application;
    public final Settings settings;
    public final MediaIndex mediaIndex;
    public final MediaMapper mapper;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public LibraryDataSource(Application application, Settings settings, MediaIndex mediaIndex, MediaMapper mapper) {
        this.application = application;
        this.settings = settings;
        this.mediaIndex = mediaIndex;
        this.mapper = mapper;
    }
}
