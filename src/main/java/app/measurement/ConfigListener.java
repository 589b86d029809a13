/*
 * Callback that ConfigHolder keeps in its listener list, called on a configuration change.
 */
package app.measurement;

public interface ConfigListener {
    void onConfigChanged();
}
