package unnamed

import com.elvovel.app.nowpick.biz.cChat.entity.ConversationInfoEntity
import com.elvovel.app.nowpick.biz.cChat.entity.message.ChatTextMsg
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCTextMessage
import com.elvovel.app.nowpick.biz.cChat.enums.NPCMsgSourceTypeEnum

/** NPC文本消息工厂: the local text message shown at once, before the server has it. */
object TextMessageFactory : BaseMessageFactory<NPCTextMessage>() {

    /**
     * convInfo may be null and is passed on to configBaseMessage as it is.
     */
    fun createLocalMessage(text: String, convInfo: ConversationInfoEntity?): NPCTextMessage {
        val message = NPCTextMessage(ChatTextMsg(text))
        configBaseMessage(message, convInfo)
        // Set after configBaseMessage, so these values win over anything it set.
        message.contentShowType = NPCTextMessage.SHOW_TYPE
        message.sourceType = NPCMsgSourceTypeEnum.TEXT.sourceId
        return message
    }
}
