/*
 * Extensions on TypeAttributes. replaceAnnotations returns the receiver when given the same
 * instance, and drops the annotations attribute when the new annotations are empty.
 */
package unnamed

public fun TypeAttributes.replaceAnnotations(newAnnotations: Annotations): TypeAttributes {
    if (this.annotations === newAnnotations) return this
    // Drop the existing annotations attribute, if any
    val withoutAnnotations = annotationsAttribute?.let { remove(it) } ?: this
    if (!newAnnotations.iterator().hasNext() && newAnnotations.isEmpty()) return withoutAnnotations
    return withoutAnnotations.plus(AnnotationsTypeAttribute(newAnnotations))
}

public fun Annotations.toDefaultAttributes(): TypeAttributes
        = DefaultTypeAttributeTranslator.toAttributes(this)
