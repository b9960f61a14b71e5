/*
 * Serializable holder for an image or emoji message along with its send status.
 */
package com.elvovel.app.nowpick.biz.message.bean

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgStatusEnum

import java.io.Serializable

data class ImageMessageData(
    val emojiUrl: String? = null,
    val imageUrl: String? = null,
    val ratio: Long? = null,
    val text: String? = null,
    var status: MsgStatusEnum = MsgStatusEnum.SUCCESS
) : Serializable {

    /**
     * Builds the fastjson object by turning this instance into a JSON string with JsonUtils and
     * parsing that string back.
     */
    fun getJson(): JSONObject? {
        return JsonUtils.parseFastJSONObject(JsonUtils.toJsonString(this))
    }

}
