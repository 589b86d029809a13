/*
 * An empty interface with no methods; implementing it only tags a type.
 */
package app.measurement;

public abstract interface Marker {
}
