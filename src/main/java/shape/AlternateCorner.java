package shape;

import corner.CornerStyle;

/**
 * The alternate corner style.
 */
public class AlternateCorner extends CornerStyle {
}
