package unnamed;

/** Meta-annotation of the Toggleable annotation. */
public @interface ToggleMeta {
}
