package logging;

/**
 * Logger of release builds.
 */
public final class ReleaseLogger implements Logger {
}
