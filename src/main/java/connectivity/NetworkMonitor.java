/*
 * Holds the connectivity manager and the application for watching the network; both are set once
 * and exposed as public fields.
 */
package connectivity;

import android.app.Application;
import android.net.ConnectivityManager;

/**
 * Watches the network state.
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final Application application;

    public NetworkMonitor(ConnectivityManager connectivityManager, Application application) {
        this.connectivityManager = connectivityManager;
        this.application = application;
    }
}
