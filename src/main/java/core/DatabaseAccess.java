package core;

import database.AppDatabase;

/**
 * Access to the app's database.
 */
public final class DatabaseAccess {
    public final AppDatabase database;

    /**
     * Wraps the given database; the final field is never replaced.
     */
    public DatabaseAccess(AppDatabase database) {
        this.database = database;
    }
}
