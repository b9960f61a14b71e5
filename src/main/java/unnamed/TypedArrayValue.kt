/*
 * An array constant whose element type is always the given type.
 */
package unnamed

class TypedArrayValue(value: List<ConstantValue<*>>, val type: TypeLike) : ArrayValue(value, { type })
