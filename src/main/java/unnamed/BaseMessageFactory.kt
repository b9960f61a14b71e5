package unnamed

import com.elvovel.app.nowpick.biz.cChat.entity.ConversationInfoEntity
import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage

/** Base of the factories of local chat messages: fills what every message sent from here shares. */
abstract class BaseMessageFactory<T : NPCMessage> {

    /** A local id, the time, this user as sender and the conversation's HR as receiver. */
    protected fun configBaseMessage(message: T, convInfo: ConversationInfoEntity?) {
        message.id = MessageIdChecker.createLocalMessageId()
        message.createTime = System.currentTimeMillis()
        message.sender = UserInfoManager2.getUserId().toString()
        // Without convInfo, receiver and conversationId keep whatever the message already held;
        // only id, time and sender are always set.
        convInfo?.let {
            message.receiver = it.hrId.toString()
            message.conversationId = it.id.toString()
        }
    }
}
