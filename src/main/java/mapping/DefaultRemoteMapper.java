/*
 * Implements RemoteMapper with an empty body, adding no members.
 */
package mapping;

import remote.RemoteMapper;

public final class DefaultRemoteMapper implements RemoteMapper {
}
