@file:JvmName("BundleEXKt")

package unnamed

import android.os.Bundle
import com.alibaba.fastjson.JSONObject

/** Bundle 转 JSONObject：嵌套的 Bundle 也转成 JSONObject，其它值原样放入；null 得到空对象 */
fun toJSONObject(bundle: Bundle?): JSONObject {
    val json = JSONObject()
    bundle ?: return json
    for (key in bundle.keySet()) {
        // The untyped get is deprecated, but the value types here are not known ahead.
        @Suppress("DEPRECATION")
        val value = bundle.get(key)
        json[key] = if (value is Bundle) toJSONObject(value) else value
    }
    return json
}
