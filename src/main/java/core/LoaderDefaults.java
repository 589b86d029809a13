package core;

import javax.inject.Provider;

/**
 * Provider of a new Loader on each get(); it needs no dependency, so one instance serves all.
 */
public final class LoaderDefaults implements Provider<Loader> {

    @Override
    public Loader get() {
        // Each call builds a fresh Loader, so two calls never return the same instance.
        return new Loader();
    }

    public static final class InstanceHolder {
        public static final LoaderDefaults INSTANCE = new LoaderDefaults();
    }
}
