package shape;

import corner.CornerStyle;

/**
 * The default corner style.
 */
public class DefaultCorner extends CornerStyle {
}
