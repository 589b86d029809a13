/*
 * Implements MediaMapper with an empty body, adding no members.
 */
package mapping;

import media.MediaMapper;

public final class DefaultMediaMapper implements MediaMapper {
}
