/*
 * Immutable wrapper around one string, set in the constructor.
 */
package app.measurement;

public final class StringHolder {
    public final String text;

    public StringHolder(String text) {
        this.text = text;
    }
}
