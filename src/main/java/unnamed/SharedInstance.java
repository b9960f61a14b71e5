package unnamed;

/** The instance SharedInstanceHolder keeps; its callers use no members. */
public interface SharedInstance {
}
