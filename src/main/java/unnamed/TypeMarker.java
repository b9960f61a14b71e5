package unnamed;

/** Marker annotation, also used as the marker type that TypePreparer prepares. */
public @interface TypeMarker {
}
