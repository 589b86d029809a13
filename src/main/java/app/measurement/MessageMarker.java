package app.measurement;

/** Marks the generated messages. */
public interface MessageMarker extends Marker {
}
