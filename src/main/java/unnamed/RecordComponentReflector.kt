/*
 * Both public loaders share one cached Accessors pair. If lookup fails, the pair holds nulls, and
 * every later call returns null without searching again.
 */
package unnamed

import java.lang.reflect.Method

/**
 * Reads a record component's type and accessor reflectively. The reflective methods are
 * looked up on the first component seen and cached afterwards.
 */
internal object RecordComponentReflector {
    class Accessors(val getType: Method?, val getAccessor: Method?)

    private var cachedAccessors: Accessors? = null

    private fun findAccessors(recordComponent: Any): Accessors {
        val recordComponentClass: Class<*> = recordComponent::class.java
        return try {
            Accessors(
                recordComponentClass.getMethod("getType"),
                recordComponentClass.getMethod("getAccessor")
            )
        } catch (_: NoSuchMethodException) {
            // This pair is cached like a successful one, so a failed lookup is not repeated.
            Accessors(null, null)
        }
    }

    private fun getAccessors(recordComponent: Any): Accessors {
        // The cache is filled from whichever component arrives first, and later components reuse
        // those Method objects.
        return cachedAccessors ?: run {
            findAccessors(recordComponent).also {
                cachedAccessors = it
            }
        }
    }

    fun loadGetAccessor(recordComponent: Any): Method? {
        val getAccessor = getAccessors(recordComponent).getAccessor ?: return null
        // Invoking getAccessor returns the Method that reads this component's value from a record
        // instance.
        return getAccessor.invoke(recordComponent) as Method
    }

    fun loadGetType(recordComponent: Any): Class<*>? {
        val getType = getAccessors(recordComponent).getType ?: return null
        return getType.invoke(recordComponent) as Class<*>
    }
}
