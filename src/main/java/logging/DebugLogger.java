package logging;

/**
 * Logger of debug builds.
 */
public final class DebugLogger implements Logger {
}
