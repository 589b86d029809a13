package app.measurement;

/** The layout of a message: its default instance, the encoded field info and the objects it refers to. */
public final class RawMessageInfo {
    public final MessageMarker defaultInstance;
    public final String info;
    public final Object[] objects;

    /**
     * The three parts are stored as given. Nothing is parsed here.
     */
    public RawMessageInfo(MessageMarker defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
