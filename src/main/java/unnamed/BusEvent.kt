package unnamed

/** 通过 EventBus 发送的具名事件，可带参数 */
class BusEvent @JvmOverloads constructor(
    val eventName: String,
    val params: Map<String, Any?>? = null,
)
