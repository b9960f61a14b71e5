package unnamed;

/** Marker supertype of CompatMarker and ExtraMarker; adds no members. */
public interface BaseMarker {
}
