package gallery;

import android.app.Application;

/**
 * Index of the device's media.
 */
public final class MediaIndex {
    public final Application application;

    /**
     * Stores the application only; no work is done during construction.
     */
    public MediaIndex(Application application) {
        this.application = application;
    }
}
