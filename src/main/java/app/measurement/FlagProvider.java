/*
 * A raw-typed Provider whose get returns a FlagValue from a wrapped supplier backed by
 * DefaultFactory. INSTANCE is a shared instance.
 */
package app.measurement;

public final class FlagProvider implements Provider {
    public final Provider<FlagValue> supplier;

    public FlagProvider() {
        this.supplier = Providers.wrap(new com.google.android.gms.internal.measurement.FactoryProvider<>(new DefaultFactory()));
    }

    @Override
    public final Object get() {
        return supplier.get();
    }

    public static final FlagProvider INSTANCE = new FlagProvider();
}
