package app.measurement;

/** Base of the builders of the generated messages. */
public abstract class MessageBuilder<M extends GeneratedMessage<M, B>, B extends MessageBuilder<M, B>> {

    /**
     * Each builder keeps the default instance it started from.
     */
    protected final M defaultInstance;

    protected MessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
