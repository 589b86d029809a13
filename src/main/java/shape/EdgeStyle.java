package shape;

/**
 * The edge style of a shape; 0 is a plain edge.
 */
public class EdgeStyle {
    public final int type;

    /**
     * The type is fixed once built, and any nonzero value is not a plain edge.
     */
    public EdgeStyle(int type) {
        this.type = type;
    }
}
