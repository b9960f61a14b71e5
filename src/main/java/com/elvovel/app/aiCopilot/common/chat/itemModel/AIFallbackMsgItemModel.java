/*
 * Renders a chat message whose type has no item model of its own. It reuses the plain text message
 * layout and view holder, and it always shows a fixed notice asking the user to upgrade instead of
 * the message content.
 */
package com.elvovel.app.aiCopilot.common.chat.itemModel;

import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 未知消息类型的兜底消息渲染
 */
public final class AIFallbackMsgItemModel extends BaseAICardMsgItemModel<AIMsgTextItemModel.ViewHolder> {

    public AIFallbackMsgItemModel(@NotNull CommonAIChatMessage msg) {
        super(msg);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ai_chat_msg_text;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<AIMsgTextItemModel.ViewHolder> getViewHolderCreator() {
        return AIMsgTextItemModel.ViewHolder::new;
    }

    @Override
    public void bindData(@NotNull AIMsgTextItemModel.ViewHolder holder, @Nullable List<Object> payloads) {
        // The card base binding runs first, so the text color and fixed notice set below are
        // written after whatever that binding does.
        super.bindData(holder, payloads);

        TextView tvContent = holder.getMBinding().tvContent;
        applyTextColor(tvContent);

        holder.getMBinding().tvContent.setText("未知消息类型，请升级版本");
    }
}
