/*
 * Wraps an optional TextMessageData and turns itself into a fastjson JSONObject by serializing to
 * a JSON string and parsing it back.
 */
package com.elvovel.app.nowpick.biz.message.bean

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import java.io.Serializable

data class RevokeMessageData(
    val revokeMsg:TextMessageData? = null
):Serializable{
    fun getJson(): JSONObject? {
        return JsonUtils.parseFastJSONObject(JsonUtils.toJsonString(this))
    }
}
