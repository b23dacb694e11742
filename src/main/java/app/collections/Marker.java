package app.collections;

/**
 * Marker type; it has no members.
 */
public interface Marker {
}
