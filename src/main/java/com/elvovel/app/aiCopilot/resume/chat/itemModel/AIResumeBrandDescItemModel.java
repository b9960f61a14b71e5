/*
 * Shows the brand-introduction card in the AI chat list. The model supplies the layout and a
 * creator that wraps each inflated view in a ViewHolder. On bind it lets the base card item bind
 * first, then clears the card's padding. The ViewHolder gives the base holder the card and wrapper
 * views through its card() and container() overrides.
 */
package com.elvovel.app.aiCopilot.resume.chat.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.chat.itemModel.BaseAICardMsgItemModel;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView;
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;
import com.elvovel.app.aiCopilot.databinding.ItemAiChatMsgResumeBrandBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class AIResumeBrandDescItemModel extends BaseAICardMsgItemModel<AIResumeBrandDescItemModel.ViewHolder> {

    /**
     * Throws if msg is null, so a model always holds a message.
     */
    public AIResumeBrandDescItemModel(@NonNull CommonAIChatMessage msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    private static final ViewHolder createViewHolder(View it) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(it, "itemView");
        return new ViewHolder(it);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ai_chat_msg_resume_brand;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each inflated item view goes to createViewHolder, which rejects a null view before it
        // builds the holder.
        return view -> createViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // This runs after super.bindData, so zero padding wins over whatever padding the base
        // binding set on the card, and it is reapplied on every bind.
        holder.getMBinding().vCard.setPadding(0, 0, 0, 0);
    }

    public static final class ViewHolder extends BaseAICardMsgViewHolder<ItemAiChatMsgResumeBrandBinding> {

        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        @NonNull
        public AIChatMsgCardView card() {
            // The card view comes from the binding and is checked non-null before the base holder
            // receives it.
            AIChatMsgCardView vCard = getMBinding().vCard;
            Intrinsics.checkNotNullExpressionValue(vCard, "vCard");
            return vCard;
        }

        @Override
        @NonNull
        public AIChatMsgItemWrapperView container() {
            // The binding's root is the wrapper view, so it serves as the container.
            AIChatMsgItemWrapperView root = getMBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }
}
