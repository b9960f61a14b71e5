/*
 * Item model that renders a plain text chat message. On each bind it styles the tvMsg bubble by
 * sender, choosing the self or other-user background drawable, a matching background tint and a
 * white or content text color. It then lets MessageTextHelper write the text, passing
 * np_message_chat_text as a color argument. Holders come from the static nested MsgViewHolder, so
 * creating them needs no model instance.
 */
package com.elvovel.app.messageKit.itemModel;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.databinding.ItemMessageTextBinding;

import java.lang.reflect.InvocationTargetException;

import unnamed.BaseItemModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageTextHelper;
import org.jetbrains.annotations.NotNull;
import unnamed.TextMessage;

public final class TextMsgItemModel extends BaseItemModel<TextMsgItemModel.MsgViewHolder> {
    @NotNull
    private final TextMessage data;

    public TextMsgItemModel(@NotNull TextMessage data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final TextMessage getData() {
        return this.data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_text;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<MsgViewHolder> getViewHolderCreator() {
        return (view) -> createViewHolder(view);
    }

    @Override
    public void bindData(@NotNull MsgViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        ItemMessageTextBinding binding = holder.getMBinding();
        // The drawable set here is tinted below, and isMySelf chooses both. Own messages get
        // bg_chat_self tinted with chat_message_cell_self_bg; others get bg_chat_other_user with
        // chat_message_cell_other_bg.
        binding.tvMsg.setBackgroundResource(this.isMySelf() ? R.drawable.bg_chat_self : R.drawable.bg_chat_other_user);
        View msgView = binding.tvMsg;
        int colorRes;
        // Both branches assign the same companion; only the color resource differs.
        ValuesUtils.Companion companion;
        if (this.isMySelf()) {
            companion = ValuesUtils.Companion;
            colorRes = R.color.chat_message_cell_self_bg;
        } else {
            companion = ValuesUtils.Companion;
            colorRes = R.color.chat_message_cell_other_bg;
        }

        // ColorStateList.valueOf makes a single-color tint that applies in every view state.
        msgView.setBackgroundTintList(ColorStateList.valueOf(companion.getColor(colorRes)));
        TextView msgTextView = binding.tvMsg;
        // companion and colorRes are reused for the text color: own messages use
        // common_white_text, others common_content_text.
        companion = ValuesUtils.Companion;
        colorRes = this.isMySelf() ? com.elvovel.app.nowcoderuilibrary.R.color.common_white_text : com.elvovel.app.nowcoderuilibrary.R.color.common_content_text;
        msgTextView.setTextColor(companion.getColor(colorRes));
        MessageTextHelper helper = MessageTextHelper.instance;
        TextView tvMsg = binding.tvMsg;
        Intrinsics.checkNotNullExpressionValue(tvMsg, "tvMsg");
        // MessageTextHelper writes the text into tvMsg itself, so there is no setText call here;
        // its color argument is the same for both senders.
        helper.handleText(tvMsg, this.data.getText(), ValuesUtils.Companion.getColor(R.color.np_message_chat_text));
    }

    public static final class MsgViewHolder extends BaseMsgViewHolder<ItemMessageTextBinding> {
        public MsgViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    private static TextMsgItemModel.MsgViewHolder createViewHolder(View view) throws IllegalAccessException, InvocationTargetException {

        Intrinsics.checkNotNullParameter(view, "view");
        return new TextMsgItemModel.MsgViewHolder(view);
    }
}
