/*
 * Holds the context, settings and logger for tracking; all are set once and exposed as public
 * fields.
 */
package core;

import android.content.Context;

import logging.Logger;

import settings.Settings;

/**
 * Tracks the app's events.
 */
public final class Tracker {
    public final Context context;
    public final Settings settings;
    public final Logger logger;

    public Tracker(Context context, Settings settings, Logger logger) {
        this.context = context;
        this.settings = settings;
        this.logger = logger;
    }
}
