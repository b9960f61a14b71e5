package com.elvovel.app.aiCopilot.resume.chat.vm;

import com.elvovel.app.aiCopilot.common.entity.AIChatUITheme;
import com.elvovel.app.aiCopilot.common.entity.AIConversationContext;
import com.elvovel.app.aiCopilot.common.entity.AIRole;
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;

import unnamed.BaseAIMessageItem;

/**
 * Context for a past resume conversation. It uses the resume theme and always reports itself as
 * not interactive.
 */
public final class ResumeHistoryConversationContext implements AIConversationContext {

    final AIResumeHistoryChatVM vm;

    /**
     * The vm is held by reference, so later role changes on it show up in getRemoteRoleId.
     */
    ResumeHistoryConversationContext(AIResumeHistoryChatVM vm) {
        this.vm = vm;
    }

    @Override
    public void addMsg(CommonAIChatMessage msg) {
        // A Java class does not inherit the Kotlin interface's default bodies, so each one is
        // reached through DefaultImpls explicitly.
        AIConversationContext.DefaultImpls.addMsg(this, msg);
    }

    @Override
    public void consumeNextCachedMsg() {
        AIConversationContext.DefaultImpls.consumeNextCachedMsg(this);
    }

    /**
     * Reads the VM's role on each call, so the result is null until a role has been received.
     */
    @Override
    public String getRemoteRoleId() {
        AIRole role = vm.getRole();
        if (role != null) {
            return role.getId();
        }
        return null;
    }

    @Override
    public AIChatUITheme uiTheme() {
        return AIChatUITheme.ZY_AI_RESUME;
    }

    @Override
    public void updateMsg(CommonAIChatMessage msg, BaseAIMessageItem<?, ?> itemModel) {
        AIConversationContext.DefaultImpls.updateMsg(this, msg, itemModel);
    }

    @Override
    public boolean isInteractive() {
        // This stays false even when a role is present, since this context only covers past
        // conversations.
        return false;
    }
}
