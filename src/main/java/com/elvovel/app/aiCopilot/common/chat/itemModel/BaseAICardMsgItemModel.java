/*
 * Base for chat items drawn as a card styled by which side sent the message. Its bindData, which
 * subclasses must call, passes the holder's card() view the self flag and the UI config chosen
 * from the conversation context's theme. applyTextColor picks the self or remote colour from that
 * same config, and applyTextSize sets the shared size. Subclass models call these helpers on their
 * own TextViews after the super bind.
 */
package com.elvovel.app.aiCopilot.common.chat.itemModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView;
import com.elvovel.app.aiCopilot.common.entity.AIChatUITheme;
import com.elvovel.app.aiCopilot.common.entity.AIConversationContext;
import com.elvovel.app.aiCopilot.common.entity.AIUIConfig;
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAICardMsgItemModel<T extends BaseAICardMsgItemModel.BaseAICardMsgViewHolder<?>> extends BaseAIRoledMsgItemModel<T> {
    public BaseAICardMsgItemModel(@NotNull CommonAIChatMessage data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    protected void applyTextColor(@NotNull TextView tv) {
        Intrinsics.checkNotNullParameter(tv, "tv");
        AIChatUITheme.Companion companion = AIChatUITheme.Companion;
        AIConversationContext context = this.getConversationContext();
        // A missing conversation context passes a null theme to getUIConfig.
        AIUIConfig config = companion.getUIConfig(context != null ? context.uiTheme() : null);
        // Self messages take selfTextColor and all others take remoteTextColor, each resolved
        // through ValuesUtils.getColor.
        int color = this.isSelfMessage() ? ValuesUtils.Companion.getColor(config.getSelfTextColor()) : ValuesUtils.Companion.getColor(config.getRemoteTextColor());
        tv.setTextColor(color);
    }

    protected void applyTextSize(@NotNull TextView tv) {
        Intrinsics.checkNotNullParameter(tv, "tv");
        // setTextSize(float) uses scaled pixels, so this is 16sp and follows the user's font
        // scale.
        tv.setTextSize(16.0F);
    }

    /** Back to the card's text colour and size, for a view a previous bind styled otherwise. */
    protected void resetTextStyle(@NotNull TextView tv) {
        applyTextColor(tv);
        applyTextSize(tv);
    }

    @Override
    @CallSuper
    public void bindData(@NotNull T holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        AIChatMsgCardView view = holder.card();
        boolean mine = this.isSelfMessage();
        AIChatUITheme.Companion companion = AIChatUITheme.Companion;
        AIConversationContext context = this.getConversationContext();
        // Styles the card for the sender's side after the role base has bound, using the same
        // theme lookup as applyTextColor.
        view.setData(mine, companion.getUIConfig(context != null ? context.uiTheme() : null));
    }

    public static  abstract class BaseAICardMsgViewHolder<B extends ViewBinding> extends com.elvovel.app.aiCopilot.common.chat.itemModel.BaseAIRoledMsgItemModel.BaseAIRoledMsgViewHolder<B> {
        public BaseAICardMsgViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        /**
         * Each subclass returns its binding's card view, and bindData styles that view.
         */
        public abstract @NotNull AIChatMsgCardView card();
    }
}
