package unnamed;

/** The key class of a Combinable of type T; no member is used. */
public interface ClassKey<T> {
}
