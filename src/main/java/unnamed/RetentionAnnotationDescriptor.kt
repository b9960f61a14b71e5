/*
 * Presents a Java retention annotation as a descriptor whose only possible value argument comes
 * from the retention mapper.
 */
package unnamed

class RetentionAnnotationDescriptor(annotation: JavaAnnotation, c: LazyJavaResolverContext) : JavaAnnotationDescriptor(c, annotation, SourceElements.NO_SOURCE) {
    // Retention argument is mapped lazily on first access
    private val argumentsLazy = c.storageManager.createLazyValue {
        // A null mapping leaves the argument map empty.
        JavaRetentionMapper.mapJavaRetentionArgument(javaAnnotation)
            ?.let { mapOf(JavaAnnotationConstants.RETENTION_ANNOTATION_VALUE to it) } ?: emptyMap()
    }

    override val allValueArguments: Map<Name, ConstantValue<*>> by argumentsLazy
}
