package unnamed;

/** Marker supertype of annotation models (ExternalAnnotatable). */
public interface TypeAnnotation {
}
