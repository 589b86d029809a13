/*
 * Keeps the Application given at construction in a public final field.
 */
package storage;

import android.app.Application;

/**
 * The app's storage.
 */
public final class Storage {
    public final Application application;

    public Storage(Application application) {
        this.application = application;
    }
}
