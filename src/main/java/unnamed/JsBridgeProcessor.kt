package unnamed

import com.elvovel.app.ncweb.entity.BridgeCallEntity

/**
 * 桥调用的分发器：注册 [JsBridge]，并把 H5 发来的调用交给对应的桥处理。
 */
interface JsBridgeProcessor {
    /** 替换该 nameSpace/category 下已注册的桥 */
    fun registerBridge(jsBridge: JsBridge?)

    /** 追加桥，优先于已注册的桥处理 */
    fun addExtraBridge(jsBridge: JsBridge?)

    /**
     * Takes the raw JSON of one call from the page; true when some bridge handled it.
     */
    fun processBridge(bridgeJson: String?): Boolean

    fun processBridge(bridgeCall: BridgeCallEntity?): Boolean

    fun onDestroy()
}
