/*
 * Represents one chat message whose payload is kept as a raw JSONObject and decoded on demand into
 * a typed view, such as a resume card, text, image, revoke, interview or link-jump message. Two
 * local fields track load progress and delivery status. Messages are matched by id, or by time and
 * content when the id is "-1".
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCInterviewMessage
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCLinkJumpMessage
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgStatusEnum
import java.io.Serializable
import java.util.Objects

data class ChatMessageBean(
    var content: JSONObject? = null,
    var contentShowType: Int = 0,         // 内容展示类型
    var conversationId: String? = "",   // 会话ID
    var createTime: Long = 0,               // 创建时间
    var hasRead: Int? = 0,                 // 是否已读
    var id: String? = null,
    var receiver: Long? = null,              // 接收者 ID
    var sender: Long? = null,                // 发送者 ID
    var sourceType: String? = "",   // 消息类型
    // 本地变量
    var loadProgress: Float = 0F,
    var msgStatus: MsgStatusEnum = MsgStatusEnum.SUCCESS
) : Serializable {
    /**
     * Each typed getter decodes content.toString() again on every access. A null content becomes
     * the text "null" here instead of throwing.
     */
    val cardMessageData: CardMessageData? get() = JsonUtils.fromJson(content.toString(), CardMessageData::class.java)
    val textMessageData: TextMessageData? get() = JsonUtils.fromJson(content.toString(), TextMessageData::class.java)
    val imageMessageData: ImageMessageData? get() = JsonUtils.fromJson(content.toString(), ImageMessageData::class.java)
    val revokeData: RevokeMessageData? get() = JsonUtils.fromJson(content.toString(), RevokeMessageData::class.java)
    val interviewData: NPCInterviewMessage? get() = JsonUtils.fromJson(content.toString(), NPCInterviewMessage::class.java)
    val linkJumpMessageData: NPCLinkJumpMessage? get() = JsonUtils.fromJson(content.toString(), NPCLinkJumpMessage::class.java)

    /**
     * Only content and contentShowType are hashed, so messages that differ only in id share a
     * hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(content, contentShowType)
    }


    fun isSameMessage(bean: ChatMessageBean?): Boolean {
        if (bean == null) return false
        // When this id is not "-1", only ids are compared, so two null ids also match. When this
        // id is "-1", the message matches any message with the same createTime and content,
        // whatever its id. For example, createTime 1000 on both with equal content gives true.
        return (id != "-1" && TextUtils.equals(id, bean.id))
                || (createTime == bean.createTime && id == "-1" && content == bean.content)
    }

}
