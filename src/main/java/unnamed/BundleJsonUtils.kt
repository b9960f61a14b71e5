package unnamed

import android.os.Bundle
import com.alibaba.fastjson.JSONObject

/**
 * Object wrapper around the top-level conversion; it adds no behaviour.
 */
object BundleJsonUtils {
    /** 见 [unnamed.toJSONObject] */
    fun toJSONObject(bundle: Bundle?): JSONObject = unnamed.toJSONObject(bundle)
}
