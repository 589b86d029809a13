/*
 * Builds one of four types from two raw providers, picked by the id fixed at construction. Each
 * get() calls both providers once, casts their values to the chosen constructor's parameter types
 * and returns a new instance.
 */
package network;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import buildconfig.AppInfo;

import connectivity.NetworkMonitor;

import imaging.ImageLoader;

import javax.inject.Provider;

import logging.Logger;

import settings.Settings;

/**
 * Provider of the types built from two dependencies, chosen by id.
 */
public final class DualProviderFactory implements Provider {
    public final Provider first;
    public final Provider second;
    // Selects which type get() builds.
    public final int id;

    public DualProviderFactory(Provider first, Provider second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object get() {
        // Ids 0, 1 and 2 build Client, ImageLoader and NetworkMonitor; any other id, such as 3 or
        // -1, builds Settings. A provider that returns the wrong type makes the cast throw
        // ClassCastException.
        switch (id) {
            case 0:
                return new Client((Settings) first.get(), (Application) second.get());
            case 1:
                return new ImageLoader((Application) first.get(), (Logger) second.get());
            case 2:
                return new NetworkMonitor((ConnectivityManager) first.get(), (Application) second.get());
            default:
                return new Settings((SharedPreferences) first.get(), (AppInfo) second.get());
        }
    }
}
