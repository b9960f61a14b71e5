/*
 * Shows a restart card in the AI chat list and fades it when the message is no longer interactive.
 * The model supplies the restart layout and a creator that wraps each inflated view in a binding
 * ViewHolder. bindData runs the base binding first, then sets the root's alpha.
 */
package com.elvovel.app.aiCopilot.resume.chat.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;
import com.elvovel.app.aiCopilot.databinding.ItemAiChatMsgRestartBinding;

import java.lang.reflect.InvocationTargetException;

import unnamed.BaseAIMessageItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class AIResumeRestartItemModel extends BaseAIMessageItem<AIResumeRestartItemModel.ViewHolder, CommonAIChatMessage> {

    public AIResumeRestartItemModel(@NonNull CommonAIChatMessage msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    /**
     * Rejects a null item view before it constructs the holder.
     */
    private static final ViewHolder createViewHolder(View it) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(it, "itemView");
        return new ViewHolder(it);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ai_chat_msg_restart;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);

        // Alpha is 1 when isInteractive() is true and 0.3 otherwise. It is set on every bind, so a
        // recycled view never keeps an alpha from an earlier card.
        holder.getMBinding().getRoot().setAlpha(isInteractive() ? 1f : 0.3f);
    }

    public static final class ViewHolder extends CementBindingViewHolder<ItemAiChatMsgRestartBinding> {

        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
