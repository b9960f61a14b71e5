/*
 * Holds optional plain and rich text plus a mutable status that defaults to SUCCESS. It builds a
 * fastjson JSONObject by converting itself to a JSON string and parsing that string back.
 */
package com.elvovel.app.nowpick.biz.message.bean

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgStatusEnum
import java.io.Serializable

data class TextMessageData(
    val text: String? = null,
    val richTextMsg: RouterText? = null,
    var status: MsgStatusEnum = MsgStatusEnum.SUCCESS
) : Serializable {
    fun getJson(): JSONObject? {
        return JsonUtils.parseFastJSONObject(JsonUtils.toJsonString(this))
    }
}
