package app.measurement;

/** Makes the default flag value: false. */
public final class DefaultFactory implements Provider<FlagValue> {

    @Override
    public FlagValue get() {
        // Each call returns a new FlagValue lambda that returns false.
        return () -> false;
    }
}
