package settings;

import android.content.SharedPreferences;

import buildconfig.AppInfo;

/**
 * The app's settings, kept in the default shared preferences.
 */
public final class Settings {
    public final SharedPreferences preferences;
    public final AppInfo appInfo;

    /**
     * Both references are final, so every holder of this object shares one preferences instance.
     */
    public Settings(SharedPreferences preferences, AppInfo appInfo) {
        this.preferences = preferences;
        this.appInfo = appInfo;
    }
}
