package unnamed;

/** The box StubHandler.handle takes; its callers use no members. */
public interface BoundingBox {
}
