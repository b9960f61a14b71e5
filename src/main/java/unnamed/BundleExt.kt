package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject
import java.io.Serializable

/** The bundle's entries as a JSONObject (nested bundles too); an absent bundle gives an empty one. */
fun Bundle?.toJSONObject(): JSONObject = toJSONObject(this)

/** The map's entries in a Bundle, each under its own type; other values as their text. */
fun Map<String, Any?>?.toBundle(): Bundle {
    val bundle = Bundle()
    // Order matters: Bundle is checked before Parcelable, and Parcelable before Serializable,
    // because a value can be more than one of these.
    this?.forEach { (key, value) ->
        when (value) {
            // A null value is stored as a null String, so its key stays present in the bundle.
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }
    return bundle
}
