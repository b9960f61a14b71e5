package unnamed

import com.alibaba.fastjson.JSONObject

/**
 * 把桥调用的结果回传给 H5：[jsonObject] 为 H5 的请求参数（带 callbackId），[data] 为结果。
 */
interface BridgeHandler {
    /**
     * Both arguments may be null, so implementations must not assume either is present.
     */
    fun handler(jsonObject: JSONObject?, data: Any?)
}
