/*
 * Unwraps a TypeVariableWrapper to its original type variable; any other value passes through
 * unchanged.
 */
package unnamed

object UnwrapTypeVariableLambda : Function1<TypeLike, Any> {
    operator override fun invoke(it: TypeLike): Any {
        return if (it is TypeVariableWrapper) it.originalTypeVariable else it
    }
}
