package unnamed

/** 通用的具名事件：[name] 事件名，[params] 参数 */
class CommonEvent @JvmOverloads constructor(val name: String, val params: Any? = null) {
    /**
     * Another name for name; both always return the same string.
     */
    val eventName: String get() = name
}
