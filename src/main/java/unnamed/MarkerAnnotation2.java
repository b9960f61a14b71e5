/*
 * Declares a member-less interface that carries the TypeMarker annotation.
 */
package unnamed;

@TypeMarker
interface MarkerAnnotation2 {
}
