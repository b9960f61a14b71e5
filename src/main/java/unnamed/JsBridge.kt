package unnamed

import com.alibaba.fastjson.JSONObject

/**
 * H5 可调用的一组原生能力，按 nameSpace + category 注册，runCommand 返回是否已处理。
 */
interface JsBridge {
    fun nameSpace(): String

    fun category(): String

    /**
     * Return false for an unknown method; method and params may both be null.
     */
    fun runCommand(method: String?, params: JSONObject?): Boolean
}
