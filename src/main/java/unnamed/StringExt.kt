package unnamed

/** The number the text holds, or defaultValue when it holds none. */
fun String?.toLongOrDefault(defaultValue: Long): Long = this?.trim()?.toLongOrNull() ?: defaultValue
