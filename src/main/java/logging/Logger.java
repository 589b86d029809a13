package logging;

/**
 * The app's logger; the build type picks the implementation.
 */
public interface Logger {
}
