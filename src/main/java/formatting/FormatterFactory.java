package formatting;

import javax.inject.Provider;

/**
 * Provider of a new Formatter on each get(); it needs no dependency, so one instance serves all.
 */
public final class FormatterFactory implements Provider<Formatter> {

    @Override
    public Formatter get() {
        // Returns a new Formatter each call, so results are never shared between callers.
        return new Formatter();
    }

    public static final class InstanceHolder {
        public static final FormatterFactory INSTANCE = new FormatterFactory();
    }
}
