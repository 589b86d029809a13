/*
 * Implements ContentMapper with an empty body, adding no members.
 */
package mapping;

import content.ContentMapper;

public final class DefaultContentMapper implements ContentMapper {
}
