package app.measurement;

public final class EventFlagProvider implements Provider<EventFlag> {
    public final Provider<EventFlag> supplier;

    public EventFlagProvider() {
        EventFlagFactory f = new EventFlagFactory();
        com.google.android.gms.internal.measurement.FactoryProvider r = new com.google.android.gms.internal.measurement.FactoryProvider<>(f);
        this.supplier = Providers.wrap(r);
    }

    @Override
    public final EventFlag get() {
        EventFlag r = supplier.get();
        return r;
    }

    public static final EventFlagProvider INSTANCE = new EventFlagProvider();
}
