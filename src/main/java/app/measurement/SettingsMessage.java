/*
 * Message type with one shared default instance, created when the class loads.
 */
package app.measurement;

public final class SettingsMessage {

    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
