/*
 * Shared view model for resume chat screens: it reads entry arguments, fetches the AI role and
 * attaches streaming listeners to text messages. onInit reads the process scene and the entrance
 * from the arguments intent. processLogic then calls refreshAIRole, which stores the role and
 * calls onRoleReady, or calls onRoleMissing when no role comes back. Subclasses override those
 * hooks and read the role, entrance, scene and history-loaded flag through protected accessors.
 * link2SseIfNeeded reads the stored role, so a message linked before any role arrives passes a
 * null role id.
 */
package com.elvovel.app.aiCopilot.resume.chat.vm;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.elvovel.app.aiCopilot.common.chat.itemModel.AIMsgTextItemModel;
import com.elvovel.app.aiCopilot.common.entity.AIRole;
import com.elvovel.app.aiCopilot.common.entity.AITextContent;
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;
import com.elvovel.app.aiCopilot.common.entity.CommonAIMessageContent;
import com.elvovel.app.aiCopilot.common.vm.BaseAIChatVM;
import com.elvovel.app.aiCopilot.framework.SpeechRecognizerCore;
import com.elvovel.app.aiCopilot.resume.chat.AIResumeMessageAdapter;

import unnamed.AIResumeRoleInfoUtil;
import unnamed.AISseManager;
import unnamed.AISseTextListener;
import unnamed.BaseAIMessageItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemModelConverter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

// 处理role的获取与缺失情况，以及外部传入的参数
public abstract class AIBaseResumeChatVM extends BaseAIChatVM<CommonAIChatMessage> {

    /**
     * Null until refreshAIRole receives a role. A later missing result leaves the earlier role in
     * place.
     */
    @Nullable
    private AIRole role;

    /**
     * Lets a subclass guard one-time work, such as the first history load, across repeated role
     * refreshes.
     */
    private boolean historyLoaded;

    @Nullable
    private String entrance;

    @Nullable
    private String processScene;

    public AIBaseResumeChatVM(@NonNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    @Nullable
    protected final AIRole getRole() {
        return this.role;
    }




    protected final boolean isHistoryLoaded() {
        return this.historyLoaded;
    }


    @Nullable
    protected final String getEntrance() {
        return this.entrance;
    }

    @Nullable
    protected final String getProcessScene() {
        return this.processScene;
    }

    @NonNull
    @Override
    public ItemModelConverter<CommonAIChatMessage> createItemModelConverter() {
        // The resume-specific adapter turns messages into list item models.
        return new AIResumeMessageAdapter();
    }


    protected final void setProcessScene(@Nullable String processScene) {
        this.processScene = processScene;
    }

    protected final void setEntrance(@Nullable String entrance) {
        this.entrance = entrance;
    }

    protected final void setHistoryLoaded(boolean historyLoaded) {
        this.historyLoaded = historyLoaded;
    }

    protected final void setRole(@Nullable AIRole role) {
        this.role = role;
    }

    @Override  // 给文本消息设置监听
    public void link2SseIfNeeded(@NonNull BaseAIMessageItem<?, ?> msgModel) {
        Intrinsics.checkNotNullParameter(msgModel, "msgModel");
        // Only text items whose text content is flagged sse get streamed. Other items, and text
        // messages with no content or text, are left alone.
        if (msgModel instanceof AIMsgTextItemModel) {
            AIMsgTextItemModel aiMsgTextItemModel = (AIMsgTextItemModel) msgModel;
            CommonAIMessageContent content = aiMsgTextItemModel.getMsg().getContent();
            AITextContent text = content != null ? content.getText() : null;
            if (text != null && text.getSse()) {
                LifecycleOwner lifecycleOwner = getLifecycleOwner();
                Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
                // With no lifecycle owner, no link is made and the message receives no streamed
                // updates.
                if (lifecycle != null) {
                    // The first callback runs for each appended chunk and only redraws the item
                    // with the update payload. The message text itself is left to the listener.
                    AISseManager.Companion.getInstance().link(this.role != null ? this.role.getId() : null, aiMsgTextItemModel.getMsg().getId(), new AISseTextListener(aiMsgTextItemModel.getMsg(), msgModel, lifecycle, (itemModel, append) -> {     //增量
                        Intrinsics.checkNotNullParameter(itemModel, "itemModel");
                        Intrinsics.checkNotNullParameter(append, "append");
                        getMAdapter().notifyModelChanged(itemModel, "payload_update_sse_text");
                        return Unit.INSTANCE;
                    }, (itemModel, whole) -> {      //结束
                        // On finish the sse flag on the message is cleared, so a later
                        // link2SseIfNeeded call for the same message skips linking. The item is
                        // then redrawn with the finish payload.
                        Intrinsics.checkNotNullParameter(itemModel, "itemModel");
                        Intrinsics.checkNotNullParameter(whole, "whole");
                        CommonAIMessageContent content2 = ((CommonAIChatMessage) itemModel.getMsg()).getContent();
                        if (content2 != null) {
                            AITextContent text2 = content2.getText();
                            if (text2 != null) {
                                text2.setSse(false);
                            }
                        }
                        getMAdapter().notifyModelChanged(itemModel, "payload_sse_text_finish");
                        return Unit.INSTANCE;
                    }));
                }
            }
        }
    }

    /**
     * Does nothing by default. Subclasses override it to react when the role lookup returns null.
     */
    protected void onRoleMissing() {
    }

    protected void onRoleReady(@NonNull AIRole role) {
        Intrinsics.checkNotNullParameter(role, "role");
        // Applies the role's speech recognition config to the shared recognizer, so every
        // successful refresh sets it again.
        SpeechRecognizerCore.INSTANCE.setEngineConfig(role.getSpeechRecognitionConfig());  //语音识别引擎配置
    }

    // 获取info
    public final void refreshAIRole() {
        // The callback gets a role or null. A non-null role is stored before onRoleReady runs, so
        // getRole already returns it inside that hook.
        AIResumeRoleInfoUtil.Companion.getInstance().refreshResumeRoleInfo(aiRole -> {
            if (aiRole != null) {
                this.role = aiRole;
                onRoleReady(aiRole);
            } else {
                onRoleMissing();
            }
            return Unit.INSTANCE;
        }, true);
    }

    @Override
    public void onInit() {
        super.onInit();

        Intent argumentsIntent = getArgumentsIntent();
        // Extras are read once at init. A missing intent or extra leaves the field null.
        this.processScene = argumentsIntent != null ? argumentsIntent.getStringExtra("process_scene") : null;

        Intent argumentsIntent2 = getArgumentsIntent();
        this.entrance = argumentsIntent2 != null ? argumentsIntent2.getStringExtra("entrance") : null;
    }

    @Override
    public void processLogic() {
        // The role fetch starts here, so onRoleReady and onRoleMissing can only fire after
        // processLogic.
        refreshAIRole();
    }
}
