package formatting;

/**
 * Formats values for display.
 */
public final class Formatter {
}
