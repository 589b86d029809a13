package corner;

/**
 * Base of the corner styles of a shape.
 */
public abstract class CornerStyle {
}
