/*
 * The kind of build, debug or release.
 */
package buildconfig;

public enum BuildType {
    DEBUG,
    RELEASE
}
