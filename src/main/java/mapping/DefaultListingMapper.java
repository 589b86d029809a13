/*
 * Implements ListingMapper with an empty body, adding no members.
 */
package mapping;

import listing.ListingMapper;

public final class DefaultListingMapper implements ListingMapper {
}
