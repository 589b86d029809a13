/*
 * Keeps the Application passed at construction in a public final field and declares no methods.
 */
package database;

import android.app.Application;

/**
 * The app's database.
 */
public final class AppDatabase {
    public final Application application;

    public AppDatabase(Application application) {
        this.application = application;
    }
}
