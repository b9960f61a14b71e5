package unnamed;

/**
 * Declares no members and serves only as a shared base type.
 */
public abstract class AbstractMarker {
}
