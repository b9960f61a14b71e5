/*
 * Renders a progress-type chat message as a card holding a progress bar and a percentage label.
 * bindData lets the base card model style the card first. It then applies the card's text colour
 * and size to the content text and feeds the message content's percent into both the bar and the
 * label. Its ViewHolder gives the base classes the binding's card view and root view.
 */
package com.elvovel.app.aiCopilot.common.chat.itemModel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView;
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;
import com.elvovel.app.aiCopilot.common.entity.CommonAIMessageContent;
import com.elvovel.app.aiCopilot.databinding.ItemAiChatMsgProgressBinding;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class AIMsgProgressItemModel extends BaseAICardMsgItemModel<AIMsgProgressItemModel.ViewHolder> {

    public AIMsgProgressItemModel(@NotNull CommonAIChatMessage msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    private static final ViewHolder createViewHolder(View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ai_chat_msg_progress;
    }

    @Override
    public @NotNull CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter passes each inflated item view to this creator, which wraps it in a
        // ViewHolder.
        return (view) -> {
            return createViewHolder(view);
        };
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base bind runs first, so the card's self/remote styling is in place before the text
        // views are changed.
        super.bindData(holder);
        TextView tvContent = holder.getMBinding().tvContent;
        Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
        this.applyTextColor(tvContent);
        tvContent = holder.getMBinding().tvContent;
        Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
        this.applyTextSize(tvContent);
        ProgressBar progressBar = holder.getMBinding().progressBar;
        CommonAIMessageContent content = this.getMsg().getContent();
        // A missing content falls back to 0, so the bar shows empty instead of failing; a percent
        // of 45 sets the bar to 45.
        progressBar.setProgress(content != null ? content.getPercent() : 0);
        TextView tvProgress = holder.getMBinding().tvProgress;
        CommonAIMessageContent percentContent = this.getMsg().getContent();
        // Uses the same percent as the bar, read again with the same fallback: 45 shows "45%", and
        // no content shows "0%".
        tvProgress.setText((percentContent != null ? percentContent.getPercent() : 0) + "%");
    }

    public static final class ViewHolder extends BaseAICardMsgViewHolder<ItemAiChatMsgProgressBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        public @NotNull AIChatMsgCardView card() {
            AIChatMsgCardView cardView = this.getMBinding().vCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "vCard");
            return cardView;
        }

        @Override
        public @NotNull AIChatMsgItemWrapperView container() {
            // Reports the binding's root as this item's wrapper view.
            AIChatMsgItemWrapperView root = this.getMBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }

}
