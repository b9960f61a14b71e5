/*
 * Base for types that must return their own abstract type when nullability or attributes are
 * replaced, and that print a readable debug form.
 */
package unnamed

abstract class AbstractKotlinType:AbstractType(), AnnotatedTypeMarker, NullabilityAware{
    abstract override fun makeNullableAsSpecified(nullable: Boolean): AbstractKotlinType;

    abstract override fun replaceAttributes(newAttributes: TypeAttributes): AbstractKotlinType;

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        val it: Iterator<TypeAnnotation> = annotations.iterator()
        while (it.hasNext()) {
            // Each annotation is wrapped in brackets, so rendered annotation R, constructor C,
            // arguments X and Y, marked nullable gives "[R] C<X, Y>?".
            builder.append((((("[" + AnnotationRenderer.DEBUG.renderAnnotation(it.next())).toString()) + "] ")))
        }
        builder.append(constructor)
        if (!arguments.isEmpty()) {
            arguments.joinTo(builder, ", ", "<", ">")
        }
        if (isMarkedNullable) {
            builder.append("?")
        }
        val result: String = builder.toString()
        return result
    }
}
