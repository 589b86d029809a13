package listing;

/**
 * Maps listing data.
 */
public interface ListingMapper {
}
