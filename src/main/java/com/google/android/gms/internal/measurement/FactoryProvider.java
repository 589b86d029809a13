package com.google.android.gms.internal.measurement;

import app.measurement.Provider;

/** A provider over the factory given to it. */
public final class FactoryProvider<T> implements Provider<T> {
    private final Provider<T> factory;

    public FactoryProvider(Provider<T> factory) {
        this.factory = factory;
    }

    @Override
    public T get() {
        // Every call delegates to the factory. There is no caching here, unlike Providers.wrap.
        return factory.get();
    }
}
