/*
 * Describes a generic type at runtime as a ParameterizedType built from a raw class, an optional
 * owner and type arguments. Equality and hashing compare the raw type, owner and arguments against
 * any ParameterizedType. The type name renders them as text.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays

internal class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: List<Type>
) : ParameterizedType,
    TypeImpl {

    private val typeArguments: Array<Type>

    init {
        // The list is copied into an array once, and getActualTypeArguments returns that same
        // array on every call.
        this.typeArguments = typeArguments.toTypedArray()
    }

    override fun equals(other: Any?): Boolean {
        if (other is ParameterizedType) {
            return this.rawType == other.rawType &&
                    this.ownerType == other.ownerType &&
                    Arrays.equals(this.actualTypeArguments, other.actualTypeArguments)
        }
        return false
    }

    override fun getActualTypeArguments(): Array<Type> {
        return this.typeArguments
    }

    override fun getOwnerType(): Type? {
        return this.ownerType
    }

    override fun getRawType(): Type {
        return this.rawType
    }

    override fun getTypeName(): String {
        val builder = StringBuilder()
        // With an owner, the name becomes the owner text, then $, then the raw simple name. For
        // example, owner Outer with raw Inner and one argument gives Outer$Inner<…>.
        this.ownerType?.let {
            builder.append(typeToString(it))
            builder.append("$")
            builder.append(this.rawType.simpleName)
        } ?: builder.append(typeToString(this.rawType))
        if (this.typeArguments.isNotEmpty()) {
            this.typeArguments.joinTo(builder, prefix = "<", postfix = ">",
                transform = ::typeToString
            )
        }
        return builder.toString()
    }

    override fun hashCode(): Int {
        return this.rawType.hashCode() xor (this.ownerType?.hashCode() ?: 0) xor
                this.actualTypeArguments.contentHashCode()
    }

    override fun toString(): String {
        return this.typeName
    }
}
