package media;

/**
 * Maps media data.
 */
public interface MediaMapper {
}
