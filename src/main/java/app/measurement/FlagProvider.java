package app.measurement;

public final class FlagProvider implements Provider {
    public final Provider<FlagValue> supplier;

    public FlagProvider() {
        DefaultFactory f = new DefaultFactory();
        com.google.android.gms.internal.measurement.FactoryProvider r = new com.google.android.gms.internal.measurement.FactoryProvider<>(f);
        this.supplier = Providers.wrap(r);
    }

    @Override
    public final Object get() {
        FlagValue r = (FlagValue) supplier.get();
        return r;
    }

    public static final FlagProvider INSTANCE = new FlagProvider();
}
