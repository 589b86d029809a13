/*
 * A generated message that holds a name, an enabled flag and two nested messages, with a bit field
 * recording which fields have been set. The message runtime asks dispatchMethod for instances,
 * builders and schema info. A single default instance is created and registered with
 * GeneratedMessage when the class loads. The nested-message getters fall back to those types' own
 * defaults when a field is null.
 */
package app.measurement;

public final class AppMetadata extends GeneratedMessage<AppMetadata, AppMetadataBuilderBase> implements MessageMarker {

    private int bitField;
    private String name = "";
    private boolean enabled;
    private SettingsMessage settingsInfo;
    private ConfigMessage globalConfig;

    /**
     * Switches on kind minus one: 0 gives the byte 1, 2 gives a RawMessageInfo over the default
     * instance, 3 a new empty message, 4 a new builder and 5 the shared default. Kind 2 and every
     * other value give null.
     */
    @Override
    public final Object dispatchMethod(int kind, Object firstArg, Object secondArg) {
        switch (kind - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppMetadata();
            case 4:
                return new AppMetadataBuilderBase(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final SettingsMessage getSettingsInfo() {
        return (settingsInfo == null) ? SettingsMessage.getDefaultInstance() : settingsInfo;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public static void setName(AppMetadata obj, String value) {
        // Sets bit 8, the same bit that hasNameField tests.
        obj.bitField |= 8;
        obj.name = value;
    }

    public final boolean hasSettingsField() {
        return (bitField & 0x2) != 0;
    }

    public final boolean hasNameField() {
        return (bitField & 0x8) != 0;
    }

    public final boolean hasGlobalConfigField() {
        return (bitField & 0x1) != 0;
    }

    public final boolean hasFlagField() {
        return (bitField & 0x4) != 0;
    }

    public final ConfigMessage getGlobalConfig() {
        return (globalConfig == null) ? ConfigMessage.getDefaultInstance() : globalConfig;
    }

    public static AppMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppMetadata getDefaultInstanceCopy() {
        // Returns the same shared object as getDefaultInstance, not a new copy.
        return DEFAULT_INSTANCE;
    }

    static {
        // Assigning the final field inside the initializer and registering it in one step makes
        // the default exist before any caller can ask for it.
        GeneratedMessage.registerDefaultInstance(AppMetadata.class, DEFAULT_INSTANCE = new AppMetadata());
    }

    private static final AppMetadata DEFAULT_INSTANCE;

}
