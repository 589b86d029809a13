/*
 * Gathers what content loading needs: the application, the api, the content mapper, settings and
 * resources. All are set once in the constructor and exposed as public final fields, for code
 * elsewhere to use.
 */
package content;

import android.app.Application;
import android.content.res.Resources;

import api.Api;

import settings.Settings;

/**
 * Source of content, read through the api.
 */
public final class ContentDataSource {
    public final Application application;
    public final Api api;
    public final ContentMapper mapper;
    public final Settings settings;
    public final Resources resources;

    public ContentDataSource(Application application, Api api, ContentMapper mapper, Settings settings, Resources resources) {
        this.application = application;
        this.api = api;
        this.mapper = mapper;
        this.settings = settings;
        this.resources = resources;
    }
}
