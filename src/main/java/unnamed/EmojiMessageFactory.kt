package unnamed

import com.elvovel.app.nowpick.biz.cChat.entity.ConversationInfoEntity
import com.elvovel.app.nowpick.biz.cChat.entity.message.ChatEmojiMsg
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCEmojiMessage
import com.elvovel.app.nowpick.biz.cChat.enums.NPCMsgSourceTypeEnum

/** NPC表情消息工厂: the local emoji message shown at once, before the server has it. */
object EmojiMessageFactory : BaseMessageFactory<NPCEmojiMessage>() {

    /**
     * Built locally so it shows at once. convInfo may be null.
     */
    fun createLocalMessage(emojiName: String, emojiUrl: String, convInfo: ConversationInfoEntity?): NPCEmojiMessage {
        val message = NPCEmojiMessage(ChatEmojiMsg(emojiUrl, emojiName))
        // Base setup runs first, so the show type and source set below override anything it
        // assigns.
        configBaseMessage(message, convInfo)
        message.contentShowType = NPCEmojiMessage.SHOW_TYPE
        message.sourceType = NPCMsgSourceTypeEnum.EMOJI.sourceId
        return message
    }
}
