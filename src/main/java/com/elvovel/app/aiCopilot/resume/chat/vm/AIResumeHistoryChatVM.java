/*
 * View model for a past resume conversation. onInit also reads the conversation id from the
 * arguments intent. The first time a role becomes ready, it marks history as loaded and starts
 * loading messages. requestMsgList fetches them from the chat API, keyed by the last message id,
 * the role id and the conversation id.
 */
package com.elvovel.app.aiCopilot.resume.chat.vm;

import android.app.Application;
import android.content.Intent;

import com.elvovel.app.aiCopilot.common.entity.AIConversationContext;
import com.elvovel.app.aiCopilot.common.entity.AIMessageList;
import com.elvovel.app.aiCopilot.common.entity.AIRole;
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import unnamed.AIResumeChatApi;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AIResumeHistoryChatVM extends AIBaseResumeChatVM {


    @NonNull
    private final Lazy conversationContextLazy;

    @Nullable
    private String conversationId;

    public AIResumeHistoryChatVM(@NonNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        this.conversationContextLazy = LazyKt.lazy(() -> new ResumeHistoryConversationContext(this));
    }


    @Override
    protected void onRoleReady(@NonNull AIRole role) {
        Intrinsics.checkNotNullParameter(role, "role");
        super.onRoleReady(role);
        // The flag is set before the load starts, so a second role refresh never starts a
        // duplicate history load.
        if (isHistoryLoaded()) {
            return;
        }

        setHistoryLoaded(true);
        loadHistoryMsg(true);
    }

    @Override
    @NonNull
    public AIConversationContext getConversationContext() {
        return (AIConversationContext) this.conversationContextLazy.getValue();
    }

    @Override
    public void onInit() {
        super.onInit();
        Intent argumentsIntent = getArgumentsIntent();
        this.conversationId = argumentsIntent != null ? argumentsIntent.getStringExtra("conversation_id") : null;
    }

    @Override
    @Nullable
    public Object requestMsgList(@NonNull Continuation<? super NCBaseResponse<AIMessageList<CommonAIChatMessage>>> continuation) {
        AIResumeChatApi service = unnamed.AIResumeChatApi.companion.service();
        String lastMessageId = getLastMessageId();
        AIRole role = getRole();

        // The role id is null if no role is stored yet, and the conversation id is null if the
        // extra was absent. Both go to the API as they are.
        return service.loadHistoryMsgListOfConv(lastMessageId, role != null ? role.getId() : null, this.conversationId, continuation);
    }
}
