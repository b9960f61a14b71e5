/*
 * A TypeAnnotation that also reports whether it is an IDE external annotation.
 */
package unnamed;

public interface ExternalAnnotatable extends TypeAnnotation {
    boolean isIdeExternalAnnotation();
}
