package com.elvovel.app.florida.modules.chat.factory

import com.elvovel.app.florida.modules.chat.entity.ChatEmojiMsg
import com.elvovel.app.florida.modules.chat.entity.ChatImageMsg
import com.elvovel.app.florida.modules.chat.entity.ChatTextMsg
import com.elvovel.app.florida.modules.chat.entity.NCConversationInfo
import com.elvovel.app.florida.modules.chat.entity.NCEmojiMessage
import com.elvovel.app.florida.modules.chat.entity.NCImageMessage
import com.elvovel.app.florida.modules.chat.entity.NCMessage
import com.elvovel.app.florida.modules.chat.entity.NCTextMessage
import unnamed.MessageIdChecker
import unnamed.UserInfoManager2

/** Fills what every local message shares: a local id, the time, this user as sender, the other user as receiver. */
private fun <T : NCMessage> T.configLocal(showType: Int, convInfo: NCConversationInfo?): T {
    id = MessageIdChecker.createLocalMessageId()
    createTime = System.currentTimeMillis()
    // Must be the class's own SHOW_TYPE, or parseData would later map the message to another
    // class.
    contentShowType = showType
    sender = UserInfoManager2.getUserId().toString()
    // Without conversation info, the receiver is left as constructed.
    convInfo?.let { receiver = it.userId.toString() }
    return this
}

/** 私信文本消息工厂: the local text message shown at once, before the server has it. */
object NCTextMessageFactory {
    fun createLocalMessage(text: String, convInfo: NCConversationInfo?): NCTextMessage =
        NCTextMessage(ChatTextMsg(text)).configLocal(NCTextMessage.SHOW_TYPE, convInfo)
}

/** 私信图片消息工厂 */
object NCImageMessageFactory {
    fun createLocalMessage(url: String, convInfo: NCConversationInfo?): NCImageMessage =
        NCImageMessage(ChatImageMsg(url)).configLocal(NCImageMessage.SHOW_TYPE, convInfo)
}

/** 私信表情消息工厂 */
object NCEmojiMessageFactory {
    /**
     * ChatEmojiMsg takes the url first and the name second, the reverse of this function's
     * parameters.
     */
    fun createLocalMessage(emojiName: String, emojiUrl: String, convInfo: NCConversationInfo?): NCEmojiMessage =
        NCEmojiMessage(ChatEmojiMsg(emojiUrl, emojiName)).configLocal(NCEmojiMessage.SHOW_TYPE, convInfo)
}
