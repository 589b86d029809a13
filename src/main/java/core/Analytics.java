package core;

import android.app.Application;

/**
 * The app's analytics, over the tracker and the database.
 */
public final class Analytics {
    public final Application application;
    public final Tracker tracker;
    public final DatabaseAccess databaseAccess;

    /**
     * Stores the three collaborators as given; construction does no work and checks nothing.
     */
    public Analytics(Application application, Tracker tracker, DatabaseAccess databaseAccess) {
        this.application = application;
        this.tracker = tracker;
        this.databaseAccess = databaseAccess;
    }
}
