/*
 * Joins a reflected method's name, getDesc of each parameter type inside parentheses, and getDesc
 * of its return type.
 */
package unnamed

import java.lang.reflect.Method

fun buildMethodSignature(method: Method): String {
    return "${method.name}${method.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") { getDesc(it) }}${getDesc(method.returnType)}"
}
