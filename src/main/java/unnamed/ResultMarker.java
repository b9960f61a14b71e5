/*
 * Declares an empty generic interface whose type parameter R carries a type but no members.
 */
package unnamed;

public interface ResultMarker<R> {
}
