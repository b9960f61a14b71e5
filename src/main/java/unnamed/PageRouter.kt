package unnamed

import android.content.Context

/** Opens an app page by its path with its params, through NCRouter. */
object PageRouter {
    fun open(path: String, params: Map<String, Any?>?, context: Context?) {
        val values = HashMap<String, Any>()
        // Null values are dropped, because the map NCRouter takes holds only non-null values.
        params?.forEach { (key, value) -> if (value != null) values[key] = value }
        NCRouter.open(path, values, context)
    }
}
