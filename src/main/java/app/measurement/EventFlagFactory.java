/*
 * Provider that returns a new EventFlag on each call; check() on that flag returns false.
 */
package app.measurement;

public final class EventFlagFactory implements Provider<EventFlag> {

    @Override
    public EventFlag get() {
        return new EventFlag();
    }
}
