/*
 * Inline top-level systemProp overloads forward each call, chosen by the default value's type, to
 * SystemPropsStd. The read with no default and the processor count go to SystemPropsJvm instead.
 */
package unnamed

// Thin wrappers over the platform system-property readers.

@Suppress("NOTHING_TO_INLINE")
internal inline fun systemProp(
    propertyName: String,
    defaultValue: Int,
    minValue: Int,
    maxValue: Int
): Int = SystemPropsStd.systemProp(propertyName, defaultValue, minValue, maxValue)

/**
 * Unlike the other overloads, this Long variant is public, so code outside the module can call it.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun systemProp(
    propertyName: String,
    defaultValue: Long,
    minValue: Long,
    maxValue: Long
): Long = SystemPropsStd.systemProp(propertyName, defaultValue, minValue, maxValue)

@Suppress("NOTHING_TO_INLINE", "DEPRECATION_ERROR")
internal inline fun systemProp(
    propertyName: String
): String? = SystemPropsJvm.systemProp(propertyName)

@Suppress("NOTHING_TO_INLINE")
internal inline fun systemProp(
    propertyName: String,
    defaultValue: Boolean
): Boolean = SystemPropsStd.systemProp(propertyName, defaultValue)

@Suppress("NOTHING_TO_INLINE")
internal inline fun systemProp(
    propertyName: String,
    defaultValue: String
): String = SystemPropsStd.systemProp(propertyName, defaultValue)

/**
 * This is a getter rather than a stored value, so each read asks SystemPropsJvm again.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline val AVAILABLE_PROCESSORS: Int get() = SystemPropsJvm.AVAILABLE_PROCESSORS
