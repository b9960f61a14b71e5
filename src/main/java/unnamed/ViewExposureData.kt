/*
 * Carries one view exposure event: a name, JSON properties and a config, all nullable; only config
 * can be reassigned.
 */
package unnamed

import org.json.JSONObject

data class ViewExposureData(
    val eventName: String? = null,
    val properties: JSONObject? = null,
    var config: ViewExposureConfig? = null
)
