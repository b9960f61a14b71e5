package unnamed;

/**
 * Marker interface extending {@link BaseMarker} without members of its own.
 */
public interface CompatMarker extends BaseMarker {
}
