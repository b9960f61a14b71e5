package unnamed;

/** Meta-annotation placed on marker annotations (RuntimeMarker, MarkerAnnotation). */
public @interface MetaMarker {
}
