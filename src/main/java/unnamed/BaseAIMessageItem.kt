/*
 * A list item model that wraps one chat message and reaches its conversation only through a
 * context attached after construction. Its helpers add, update or release messages through that
 * context and read its role and interactive state. Until a context is attached, each helper does
 * nothing or returns false or null. List diffing treats two items as the same entry when their
 * messages are related, and as equal only when the messages are equal.
 */
package unnamed

import android.widget.TextView

import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.aiCopilot.common.entity.AIConversationContext
import com.elvovel.app.aiCopilot.common.entity.BaseAIChatMessage
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage

abstract class BaseAIMessageItem<T : CementViewHolder, AIMessage : BaseAIChatMessage<*>>(var msg: AIMessage) : CementModel<T>() {

    /**
     * Stays null until attachConversationContext is called, and every helper below checks it with
     * a safe call.
     */
    protected var conversationContext: AIConversationContext? = null
        private set

    fun attachConversationContext(context: AIConversationContext) {
        this.conversationContext = context
    }

    protected fun addTextMsg(msg: String, useRemoteRole: Boolean = false): CommonAIChatMessage {
        // The remote role id is passed only when useRemoteRole is true and a context is attached.
        // With useRemoteRole = false, takeIf yields null, so null is passed.
        val newMsg = MessageFactory.createTextMsg(msg, useRemoteRole.takeIf { it }?.let { conversationContext?.remoteRoleId })
        conversationContext?.addMsg(newMsg)
        return newMsg
    }


    protected fun updateMessage(msg: CommonAIChatMessage) {
        conversationContext?.updateMsg(msg, this)
    }

    protected fun consumeCachedMessage() {
        conversationContext?.consumeNextCachedMsg()
    }

    /** The answer of this item is complete and shown: messages held back meanwhile may come in. */
    protected fun onAnswerFinished() = consumeCachedMessage()

    /**
     * Identity relies on msg.related rather than equality. An item holding a changed version of a
     * related message still counts as the same entry, while equals, which compares msg, reports
     * the change.
     */
    override fun isItemTheSame(item: CementModel<*>): Boolean = item is BaseAIMessageItem<*, *>
            && item.msg.related(msg)

    override fun equals(other: Any?): Boolean = other is BaseAIMessageItem<*, *> && msg == other.msg
    override fun hashCode(): Int {
        return msg.hashCode()
    }

    protected fun getMessageText(): CharSequence? = msg.content?.text?.text
    protected fun bindText(tv: TextView) {
        getMessageText()?.let {
            // A null or empty text hides the view, so no blank text row is shown.
            if (it.isEmpty()) tv.gone() else {
                tv.text = it
                tv.visible()
            }
        } ?: tv.gone()
    }

    protected fun isInteractive(): Boolean = conversationContext?.isInteractive ?: false


    protected fun isSelfMessage(): Boolean = conversationContext?.let {
        AIMsgHelper.isSelfMsg(it.remoteRoleId, msg)
    } ?: false
}
