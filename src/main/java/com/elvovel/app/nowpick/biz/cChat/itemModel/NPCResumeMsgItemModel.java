/*
 * Binds one resume chat message to the item_np_c_message_resume row. The base model binds the
 * common message parts, then bindData sets the resume name and picks the icon from isAttachment.
 * The view holder creator builds a ViewHolder for each new row view.
 */
package com.elvovel.app.nowpick.biz.cChat.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.messageKit.itemModel.BaseMsgViewHolder;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.cChat.entity.message.INPCResumeMessage;
import com.elvovel.app.nowpick.databinding.ItemNpCMessageResumeBinding;

import unnamed.BaseMsgItemModel;
import androidx.annotation.NonNull;

/**
 * Chat list item for a resume message: the resume name with an icon telling an attachment from an
 * online resume.
 */
public final class NPCResumeMsgItemModel extends BaseMsgItemModel<NPCResumeMsgItemModel.ViewHolder> {
    @NonNull
    private final INPCResumeMessage data;

    public NPCResumeMsgItemModel(@NonNull INPCResumeMessage data) {
        super(data);
        this.data = data;
    }

    @NonNull
    public final INPCResumeMessage getData() {
        return data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_np_c_message_resume;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        // super.bindData runs first, so the resume fields are set after the base message binding.
        super.bindData(holder);
        ItemNpCMessageResumeBinding binding = holder.getMBinding();
        binding.tvResumeTitle.setText(data.getMsgResumeName());
        binding.ivResumeLogo.setImageResource(data.isAttachment() ? R.drawable.icon_np_chat_resume : R.drawable.icon_np_chat_resume_online);
    }

    /**
     * This is a non-static inner class, so every holder keeps a reference to the item model that
     * created it.
     */
    public final class ViewHolder extends BaseMsgViewHolder<ItemNpCMessageResumeBinding> {

        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
            super(itemView);
        }
    }
}
