/*
 * Message type with one shared default instance, created when the class loads.
 */
package app.measurement;

public final class ConfigMessage {

    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
