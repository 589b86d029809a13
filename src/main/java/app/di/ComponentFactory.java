/*
 * Builds the application component from a new AppModule, the application, the build info and this
 * factory.
 */
package app.di;

import android.app.Application;

import buildconfig.BuildInfo;

/**
 * Creates the application's component.
 */
public final class ComponentFactory {

    public AppComponent create(Application application, BuildInfo buildInfo) {
        return new AppComponentImpl(new AppModule(), application, buildInfo, this);
    }
}
