package unnamed

/**
 * Hybrid 页面之间通过 EventBus 转发的事件：[name] 事件名，[rawData] 数据，
 * [from] 发送方，[to] 接收页面的 vcid 列表。H5 广播来的是子类 [HybridBroadcastEvent]。
 */
open class HybridEvent {
    var name: String? = null
    var rawData: Any? = null
    var from: String? = null
    /**
     * Defaults to an empty array, so readers never see null.
     */
    var to: Array<String> = emptyArray()
}
