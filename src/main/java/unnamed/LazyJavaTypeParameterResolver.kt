/*
 * Resolves Java type parameters to descriptors for one declaration and defers any parameter it
 * does not own to the enclosing context's resolver. Each owned parameter's position in the owner's
 * list is shifted by the offset and made into a descriptor through a memoized function from the
 * storage manager. That descriptor uses a child context whose default type qualifiers come from
 * the declaration's annotations.
 */
package unnamed

internal class LazyJavaTypeParameterResolver(
    private val context: LazyJavaResolverContext,
    private val containingDeclaration: DeclarationDescriptor,
    typeParameterOwner: JavaTypeParameterOwner,
    private val typeParameterOffset: Int
) : TypeParameterResolver {
    private val typeParameterIndices: Map<JavaTypeParameter, Int> =
        mapToIndex(typeParameterOwner.typeParameters)
    private val typeParameterCache: (JavaTypeParameter) -> TypeParameterDescriptor? =
        context.storageManager.createMemoizedFunctionWithNullableValues { typeParameter: JavaTypeParameter ->
                val number = typeParameterIndices[typeParameter] ?: return@createMemoizedFunctionWithNullableValues null
                val c = ResolverContexts.copyWithNewDefaultTypeQualifiers(
                    ResolverContexts.child(this.context, this@LazyJavaTypeParameterResolver),
                    containingDeclaration.getAnnotations()
                )
                LazyJavaTypeParameterDescriptor(
                    c,
                    typeParameter,
                    typeParameterOffset + number,
                    containingDeclaration
                )
            }


    /**
     * A null here means the parameter is not in this owner's list, so the enclosing resolver is
     * asked.
     */
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
        return typeParameterCache.invoke(javaTypeParameter)
            ?: context.typeParameterResolver.resolveTypeParameter(javaTypeParameter)
    }
}
