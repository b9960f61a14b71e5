/*
 * Item model that renders a markdown chat message in a list row. Each bindData picks the bubble
 * background and text color by whether the message is the user's own. It then builds a fresh
 * Markwon instance with a MarkdownPlugin tied to this row's binding and renders the message text
 * into markdownText. Holders are created through the static nested MsgViewHolder, so no model
 * reference is captured.
 */
package com.elvovel.app.messageKit.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.databinding.ItemMessageMarkdownBinding;

import io.noties.markwon.Markwon;

import java.lang.reflect.InvocationTargetException;

import unnamed.BaseItemModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MarkdownMessage;
import org.jetbrains.annotations.NotNull;

public final class MarkdownMsgItemModel extends BaseItemModel<MarkdownMsgItemModel.MsgViewHolder> {
    @NotNull
    private final MarkdownMessage data;

    public MarkdownMsgItemModel(@NotNull MarkdownMessage data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final MarkdownMessage getData() {
        return this.data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_markdown;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<MsgViewHolder> getViewHolderCreator() {
        return (view) -> createViewHolder(view);
    }

    @Override
    public void bindData(@NotNull MarkdownMsgItemModel.MsgViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        ItemMessageMarkdownBinding binding = holder.getMBinding();
        // isMySelf from the base model chooses the self bubble with white text, or the other-user
        // bubble with the content text color.
        binding.markdownText.setBackgroundResource(this.isMySelf() ? R.drawable.bg_chat_self : R.drawable.bg_chat_other_user);
        binding.markdownText.setTextColor(ValuesUtils.Companion.getColor(this.isMySelf() ? com.elvovel.app.nowcoderuilibrary.R.color.common_white_text : com.elvovel.app.nowcoderuilibrary.R.color.common_content_text));
        // A new Markwon is built on every bind with the current binding, so the plugin's link
        // handler always takes its context from the row being shown.
        Markwon.Builder builder = Markwon.builder(binding.getRoot().getContext());
        Intrinsics.checkNotNullExpressionValue(builder, "builder(...)");
        builder.usePlugin(new MarkdownPlugin(binding));
        Markwon markwon = builder.build();
        markwon.setMarkdown(binding.markdownText, this.data.getText());
    }

    /**
     * Static, unlike the emoji holder, so createViewHolder can construct it without a model
     * instance.
     */
    public static final class MsgViewHolder extends BaseMsgViewHolder<ItemMessageMarkdownBinding> {
        public MsgViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    private static MarkdownMsgItemModel.MsgViewHolder createViewHolder(View view) throws IllegalAccessException, InvocationTargetException {

        Intrinsics.checkNotNullParameter(view, "view");
        return new MarkdownMsgItemModel.MsgViewHolder(view);
    }
}
