package base;

/**
 * An item that parsed items belong to.
 */
public interface ParentItem {
}
