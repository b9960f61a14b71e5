/*
 * Shows a link-jump message as a line of text plus a button that opens a URL. bindData runs the
 * base binding, then fills the text and the button label from the message's link data, using fixed
 * default strings when either is null or empty. It also sets a click listener that hands the URL
 * to the router's UrlDispatcherService. Nothing is bound when the message has no link data.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCLinkJumpMessage;
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean;
import com.elvovel.app.nowpick.databinding.LayoutChatBaseMessageViewHolderBinding;
import com.elvovel.app.nowpick.databinding.LayoutChatMessageLinkJumpViewHolderBinding;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import unnamed.ServiceRouter;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChatLinkJumpMessageViewHolder extends ChatBaseMessageViewHolder {

    @Nullable
    private LayoutChatMessageLinkJumpViewHolderBinding linkJumpBinding;


    public ChatLinkJumpMessageViewHolder(@NotNull LayoutChatBaseMessageViewHolderBinding parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void addContainer() {
        linkJumpBinding = LayoutChatMessageLinkJumpViewHolderBinding.inflate(
                LayoutInflater.from(getParent().getContext()),
                getContainer(),
                true
        );
    }

    @Override
    public void bindData(@NotNull ChatMessageBean message, @Nullable ChatMessageBean beforeMessage) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bindData(message, beforeMessage);
        NPCLinkJumpMessage linkMessage = message.getLinkJumpMessageData();
        if (linkMessage != null) {
            // Null or empty link content falls back to a fixed prompt line, so the bubble never
            // shows blank text.
            if (linkMessage.getLinkContent() != null && linkMessage.getLinkContent().length() != 0) {
                if (linkJumpBinding != null && linkJumpBinding.messageContent != null) {
                    linkJumpBinding.messageContent.setText(linkMessage.getLinkContent());
                }
            } else {
                if (linkJumpBinding != null && linkJumpBinding.messageContent != null) {
                    linkJumpBinding.messageContent.setText("点击下方按钮了解更多详情");
                }
            }
            // Same rule for the button: a null or empty label falls back to a fixed short label.
            if (linkMessage.getButtonText() != null && linkMessage.getButtonText().length() != 0) {
                if (linkJumpBinding != null && linkJumpBinding.jumpButton != null) {
                    linkJumpBinding.jumpButton.setText(linkMessage.getButtonText());
                }
            } else {
                if (linkJumpBinding != null && linkJumpBinding.jumpButton != null) {
                    linkJumpBinding.jumpButton.setText("去看看");
                }
            }
            if (linkJumpBinding != null && linkJumpBinding.jumpButton != null) {
                // The listener is replaced on every bind, so a recycled holder opens the URL of
                // the message it currently shows.
                linkJumpBinding.jumpButton.setOnClickListener(v -> openLinkJump(linkMessage, v));
            }
        }
    }

    /**
     * Reports the click to the GrowingIO autotrack injector first, then returns if the URL is null
     * or empty. Otherwise it looks up UrlDispatcherService through ServiceRouter and opens the URL
     * with the clicked view's context. It does nothing when no service is returned.
     */
    private static final void openLinkJump(NPCLinkJumpMessage message, View v) {
        ViewClickInjector.viewOnClick(null, v);
        String jumpUrl = message.getUrl();
        if(jumpUrl == null || jumpUrl.length() == 0) {
            return;
        }
        UrlDispatcherService service = ServiceRouter.RouterServiceHolder.getServiceProvider(UrlDispatcherService.class);
        if(service != null) {
            service.openUrl(v.getContext(), jumpUrl);
        }
    }

}
