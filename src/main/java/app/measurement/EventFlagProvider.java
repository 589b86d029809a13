/*
 * Supplies EventFlag values through a provider that Providers.wrap builds around an
 * EventFlagFactory-backed FactoryProvider. get only delegates to it, and INSTANCE is a ready-made
 * shared instance.
 */
package app.measurement;

public final class EventFlagProvider implements Provider<EventFlag> {
    public final Provider<EventFlag> supplier;

    public EventFlagProvider() {
        this.supplier = Providers.wrap(new com.google.android.gms.internal.measurement.FactoryProvider<>(new EventFlagFactory()));
    }

    @Override
    public final EventFlag get() {
        return supplier.get();
    }

    public static final EventFlagProvider INSTANCE = new EventFlagProvider();
}
