/*
 * Binds an invitation message into a chat item that shows either a selector container or a result
 * label, depending on the resume-exchange status. For INIT the label is hidden and the container
 * shown. For AGREE or REFUSE the label appears with a fixed text and the container is hidden. The
 * message content always fills the option title, whatever the status.
 */
package com.elvovel.app.nowpick.biz.cChat.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.messageKit.itemModel.BaseMsgViewHolder;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.cChat.entity.message.INPCInvitationMessage;
import com.elvovel.app.nowpick.biz.cChat.enums.ResumeExchangeStatusEnum;
import com.elvovel.app.nowpick.databinding.ItemNpCMessageInvitationBinding;

import unnamed.BaseMsgItemModel;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class NPCInvitationMsgItemModel extends BaseMsgItemModel<NPCInvitationMsgItemModel.ViewHolder> {
    @NonNull
    private final INPCInvitationMessage data;

    public NPCInvitationMsgItemModel(@NonNull INPCInvitationMessage data) {
        super(data);
        this.data = data;
    }

    @NonNull
    public final INPCInvitationMessage getData() {
        return data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_np_c_message_invitation;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        super.bindData(holder);
        ItemNpCMessageInvitationBinding mBinding = holder.getMBinding();
        // Any status other than INIT counts as answered: AGREE and REFUSE both show the label.
        boolean hasStatus = data.getMsgResumeExchangeStatus() != ResumeExchangeStatusEnum.INIT;
        View llHasSelector = mBinding.llHasSelector;
        // Throws if the binding field is null, so a layout without this view fails here rather
        // than later.
        Intrinsics.checkNotNullExpressionValue(llHasSelector, "llHasSelector");
        llHasSelector.setVisibility(hasStatus ? View.VISIBLE : View.GONE);
        View llSelectorContainer = mBinding.llSelectorContainer;
        Intrinsics.checkNotNullExpressionValue(llSelectorContainer, "llSelectorContainer");
        boolean hideContainer = false;
        // The selector container is hidden exactly when the result label is
        // shown. The label must be made visible first, because this check reads it back.
        if (llHasSelector.getVisibility() == View.VISIBLE) {
            hideContainer = true;
        }
        // The two views end up with opposite visibility, so exactly one of them shows.
        llSelectorContainer.setVisibility(hideContainer ? View.GONE : View.VISIBLE);
        // Only AGREE gets "resume sent"; every other status gets "refused", which for INIT stays
        // invisible because the label is hidden.
        mBinding.llHasSelector.setText(
                data.getMsgResumeExchangeStatus() == ResumeExchangeStatusEnum.AGREE ? "已发送简历" : "已拒绝");
        mBinding.tvOptionTitle.setText(data.getMsgContent());
    }

    public final class ViewHolder extends BaseMsgViewHolder<ItemNpCMessageInvitationBinding> {
        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
            super(itemView);
        }
    }
}
