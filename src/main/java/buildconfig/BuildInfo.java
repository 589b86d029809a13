package buildconfig;

/**
 * The kind of build the app runs as.
 */
public final class BuildInfo {
    public final BuildType buildType;

    /**
     * BrowserApp decides this once, in onCreate, from the debuggable flag.
     */
    public BuildInfo(BuildType buildType) {
        this.buildType = buildType;
    }
}
