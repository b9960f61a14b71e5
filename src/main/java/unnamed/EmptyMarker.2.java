package unnamed;

/**
 * Has no members; it acts as a type tag only.
 */
interface EmptyMarker {
}
