/*
 * A single-method interface for a boolean condition that callers can test.
 */
package app.measurement;

public interface FlagCheck {
    public boolean check();
}
