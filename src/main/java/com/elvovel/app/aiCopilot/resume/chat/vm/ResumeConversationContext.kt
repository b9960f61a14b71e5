/*
 * Conversation context for the resume chat. Interactivity checks and cached-message consumption go
 * to the VM's default context, while adding messages, role lookup and row refresh go through the
 * VM itself. The theme reported is always the resume theme.
 */
package com.elvovel.app.aiCopilot.resume.chat.vm

import com.elvovel.app.aiCopilot.common.entity.AIChatUITheme
import com.elvovel.app.aiCopilot.common.entity.AIConversationContext
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import unnamed.BaseAIMessageItem

class ResumeConversationContext(private val vm: AIResumeChatVM) : AIConversationContext {

    /**
     * The default context is read once here, at construction.
     */
    private val conversationContextImpl = vm.defaultConversationContext

    override fun isInteractive(): Boolean {
        return conversationContextImpl.isInteractive()
    }

    override fun consumeNextCachedMsg() {
        conversationContextImpl.consumeNextCachedMsg()
    }

    override fun addMsg(msg: CommonAIChatMessage) {
        vm.addMsgsOnMainThread(listOf(msg))
    }

    override fun getRemoteRoleId(): String? {
        return vm.getRole()?.id
    }

    override fun uiTheme(): AIChatUITheme {
        return AIChatUITheme.ZY_AI_RESUME
    }

    override fun updateMsg(msg: CommonAIChatMessage, model: BaseAIMessageItem<*, *>) {
        model.msg
        vm.mAdapter.notifyDataChanged(model)
    }

}
