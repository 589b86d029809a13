package app.measurement;

/** The event flag: off. */
public final class EventFlag implements FlagCheck {

    @Override
    public boolean check() {
        // The result is constant, so nothing can turn this flag on.
        return false;
    }
}
