/*
 * Keeps the Application passed at construction in a public final field, nothing more.
 */
package files;

import android.app.Application;

/**
 * The app's files.
 */
public final class FileManager {
    public final Application application;

    public FileManager(Application application) {
        this.application = application;
    }
}
