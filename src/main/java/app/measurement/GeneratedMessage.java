package app.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the generated messages: one dispatch method, and the default instance of each message type. */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends MessageBuilder<M, B>> {

    /**
     * The map is keyed by message class. It is a concurrent map, so registering and reading need
     * no extra lock.
     */
    private static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    /** Answers the request {@code kind} (new instance, new builder, default instance, ...) for this message type. */
    public abstract Object dispatchMethod(int kind, Object firstArg, Object secondArg);

    /**
     * A second registration for the same class replaces the first.
     */
    protected static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }
}
