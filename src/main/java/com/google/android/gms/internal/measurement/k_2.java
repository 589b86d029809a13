package com.google.android.gms.internal.measurement;

import app.measurement.Provider;

/** A provider over the factory given to it. */
public final class k_2<T> implements Provider<T> {
    private final Provider<T> factory;

    public k_2(Provider<T> factory) {
        this.factory = factory;
    }

    @Override
    public T get() {
        return factory.get();
    }
}
