/*
 * Invalidates a ConfigHolder's cached values when observed content changes, then notifies the
 * holder's listeners.
 */
package app.measurement;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {

    public final ConfigHolder owner;

    public SettingsObserver(ConfigHolder configHolder) {
        // With a null Handler, onChange runs on whichever thread delivers the notification.
        super(null);
        owner = configHolder;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // The cache is cleared and the global counter is incremented under the lock before any
        // listener runs, so listeners never read the stale cache.
        synchronized (owner.lock) {
            owner.cache = null;
            com.google.android.gms.internal.measurement.ConfigChanges.count.incrementAndGet();
        }
        synchronized (owner) {
            for (ConfigListener listener : owner.listeners) {
                listener.onConfigChanged();
            }
        }
    }

}
