package parsing;

import javax.inject.Provider;

/**
 * Provider of a new Parser on each get(); it needs no dependency, so one instance serves all.
 */
public final class ParserFactory implements Provider<Parser> {

    @Override
    public Parser get() {
        // Returns a new Parser each call, so instances are never shared.
        return new Parser();
    }

    public static final class InstanceHolder {
        public static final ParserFactory INSTANCE = new ParserFactory();
    }
}
