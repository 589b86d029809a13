package content;

/**
 * Maps content data.
 */
public interface ContentMapper {
}
