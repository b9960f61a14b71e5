package unnamed;

/**
 * Marker interface extending {@link Named} without members of its own.
 */
public interface SupportInterface extends Named {
}
