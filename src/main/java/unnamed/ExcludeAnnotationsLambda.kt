/*
 * An options callback that appends two BuiltinNames annotation markers to the excluded
 * type-annotation classes, keeping any already listed.
 */
package unnamed

object ExcludeAnnotationsLambda : Function1<AnnotationOptions, Unit> {
    operator override fun invoke(withOptions: AnnotationOptions) {
        withOptions.excludedTypeAnnotationClasses = withOptions.excludedTypeAnnotationClasses +
            listOf(BuiltinNames.Annotations.excludedTypeMarker, BuiltinNames.Annotations.excludedParamsMarker)
    }
}
