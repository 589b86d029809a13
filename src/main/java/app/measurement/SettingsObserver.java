package app.measurement;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {

    public final ConfigHolder owner;

    public SettingsObserver(ConfigHolder configHolder) {
        super(null);
        owner = configHolder;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ConfigHolder cfg = owner;
        synchronized (cfg.lock) {
            cfg.cache = null;
            com.google.android.gms.internal.measurement.ConfigChanges.count.incrementAndGet();
        }
        synchronized (cfg) {
            for (ConfigListener listener : cfg.listeners) {
                listener.onConfigChanged();
            }
        }
    }

}
