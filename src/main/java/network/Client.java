/*
 * Holds the Settings and Application passed at construction in public final fields; it declares no
 * methods.
 */
package network;

import android.app.Application;

import settings.Settings;

/**
 * The network client.
 */
public final class Client {
    public final Settings settings;
    public final Application application;

    public Client(Settings settings, Application application) {
        this.settings = settings;
        this.application = application;
    }
}
