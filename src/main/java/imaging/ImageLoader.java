/*
 * Holds the Application and Logger passed at construction in public final fields; it declares no
 * methods.
 */
package imaging;

import android.app.Application;

import logging.Logger;

/**
 * Loads images.
 */
public final class ImageLoader {
    public final Application application;
    public final Logger logger;

    public ImageLoader(Application application, Logger logger) {
        this.application = application;
        this.logger = logger;
    }
}
