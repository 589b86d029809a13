package remote;

/**
 * Maps remote data.
 */
public interface RemoteMapper {
}
