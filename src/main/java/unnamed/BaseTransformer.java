package unnamed;

/** Marker supertype of Transformer; adds no members. */
public interface BaseTransformer {
}
