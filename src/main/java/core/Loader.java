package core;

/**
 * Loads data.
 */
public final class Loader {
}
