package unnamed

import com.elvovel.app.eventlib.Environment

/** 事件中心各端（原生 / Flutter / Hybrid）的取值与转换 */
object EnvironmentRegistry {

    fun getAll(): Array<Environment> = Environment.values()

    /**
     * 把 "native" / "flutter" / "hybrid"（不区分大小写）、envId 或 [Environment] 转为各端，
     * 数组和集合会展开，认不出的值忽略；例如 ("flutter", 3) 得到 [FLUTTER, HYBRID]。
     */
    fun convertEnvironment(vararg values: Any?): Array<Environment> {
        // Keeps first-seen order and drops duplicates, e.g. ("hybrid", 3) yields a single HYBRID.
        val result = LinkedHashSet<Environment>()
        // Recursive, so nested arrays and lists are flattened at any depth. Null matches no branch
        // and is skipped.
        fun add(value: Any?) {
            when (value) {
                is Environment -> result.add(value)
                is Array<*> -> value.forEach { add(it) }
                is Iterable<*> -> value.forEach { add(it) }
                is Number -> Environment.values().firstOrNull { it.envId == value.toInt() }?.let { result.add(it) }
                is CharSequence -> Environment.values().firstOrNull { it.envValue.equals(value.toString(), true) }
                    ?.let { result.add(it) }
            }
        }
        values.forEach { add(it) }
        return result.toTypedArray()
    }
}
