/*
 * Adds no members to AnnotatedType and only serves as a distinct type.
 */
package unnamed;

public interface TaggedMarker extends AnnotatedType {
}
