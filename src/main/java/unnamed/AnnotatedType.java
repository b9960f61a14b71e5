package unnamed;

/** Marker supertype of TaggedMarker; adds no members. */
public interface AnnotatedType {
}
