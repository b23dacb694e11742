/*
 * Empty class whose only content is the Marker implementation.
 */
package app.collections;

public class EmptyIterableMap implements Marker {
    public EmptyIterableMap() {
    }
}
