/*
 * A generated message for an event record that carries a timestamp and an event name. It follows
 * the same dispatch scheme as AppMetadata, and its single default instance is registered with
 * GeneratedMessage when the class loads.
 */
package app.measurement;

public final class EventRecord extends GeneratedMessage<EventRecord, AppMetadataBuilder> implements MessageMarker {

    private int bitField;
    private long timestampMillis;
    private String eventName = "";

    @Override
    public final Object dispatchMethod(int kind, Object firstArg, Object secondArg) {
        switch (kind - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EventRecord();
            case 4:
                return new AppMetadataBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static EventRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.registerDefaultInstance(EventRecord.class, DEFAULT_INSTANCE = new EventRecord());
    }

    private static final EventRecord DEFAULT_INSTANCE;

}
