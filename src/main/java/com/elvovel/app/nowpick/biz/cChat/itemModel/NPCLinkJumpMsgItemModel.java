/*
 * Binds a link-jump message into a chat item with a text and a button that opens the message's
 * URL. bindData reads the nested link payload and puts default text in place of empty content or
 * button text. It then wires the button to openLinkUrl, which does nothing when the URL is empty
 * or no URL dispatcher service is found.
 */
package com.elvovel.app.nowpick.biz.cChat.itemModel;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.messageKit.itemModel.BaseMsgViewHolder;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.cChat.entity.message.ChatLinkJumpMsg;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCLinkJumpMessage;
import com.elvovel.app.nowpick.databinding.ItemNpCMessageLinkJumpBinding;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import unnamed.ServiceRouter;
import unnamed.BaseMsgItemModel;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class NPCLinkJumpMsgItemModel extends BaseMsgItemModel<NPCLinkJumpMsgItemModel.ViewHolder> {
    @NonNull
    private final NPCLinkJumpMessage data;

    public NPCLinkJumpMsgItemModel(@NonNull NPCLinkJumpMessage data) {
        super(data);
        this.data = data;
    }

    @NonNull
    public final NPCLinkJumpMessage getData() {
        return data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_np_c_message_link_jump;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        super.bindData(holder);
        ChatLinkJumpMsg linkMsg = data.getLinkMsg();
        // Without a link payload nothing past the base binding runs, so this call sets neither the
        // text nor the button.
        if (linkMsg == null) {
            return;
        }
        ItemNpCMessageLinkJumpBinding mBinding = holder.getMBinding();
        CharSequence content = linkMsg.getContent();
        if (content == null || content.length() == 0) {
            // Null or empty content falls back to a fixed prompt telling the user to tap the
            // button below for details.
            mBinding.messageContent.setText("点击下方按钮了解更多详情");
        } else {
            mBinding.messageContent.setText(content);
        }
        CharSequence buttonText = linkMsg.getButtonText();
        if (buttonText == null || buttonText.length() == 0) {
            // Null or empty button text falls back to a fixed "take a look" label.
            mBinding.jumpButton.setText("去看看");
        } else {
            mBinding.jumpButton.setText(buttonText);
        }
        // The lambda captures the payload read in this bind, so a click opens that payload's URL.
        mBinding.jumpButton.setOnClickListener(v -> openLinkUrl(linkMsg,v));
    }

    /**
     * Reports the click to the autotrack injector first, so the click is recorded even when the
     * URL is missing and no navigation follows.
     */
    private static final void openLinkUrl(@NonNull ChatLinkJumpMsg linkMsg, View it) {
        ViewClickInjector.viewOnClick(null, it);
        String url = linkMsg.getUrl();
        // A null or empty URL ends the click here, with no service lookup.
        if (url == null || url.length() == 0) {
            return;
        }
        // The dispatcher is looked up through ServiceRouter on each click; a null result means the
        // click is silently ignored.
        UrlDispatcherService providerService = ServiceRouter.Companion.getServiceProvider(UrlDispatcherService.class);
        if (providerService != null) {
            Context context = it.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            providerService.openUrl(context, url);
        }
    }

    public final class ViewHolder extends BaseMsgViewHolder<ItemNpCMessageLinkJumpBinding> {
        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
            super(itemView);
        }
    }
}
