package unnamed

import com.alibaba.fastjson.JSONObject

/** 能把结果回传给 H5 请求（带 callbackId 的 [request]）的一方 */
interface JsCallbackInserter {
    /**
     * request is the page call's params carrying its callbackId; data is the result sent back.
     */
    fun insertJsCallback(request: JSONObject?, data: Any?)
}
