package parsing;

/**
 * Parses values.
 */
public final class Parser {
}
