package buildconfig;

import android.content.Context;

/**
 * Facts about the installed app, read through the context.
 */
public final class AppInfo {
    public final Context context;

    /**
     * Holds the context as given.
     */
    public AppInfo(Context context) {
        this.context = context;
    }
}
