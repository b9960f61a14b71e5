/*
 * Wraps an interview message as a chat list item. The adapter inflates the interview layout and
 * builds a ViewHolder through the creator lambda, and bindData hands the whole message to the card
 * view in the binding. The model keeps the message it was built with and never replaces it.
 */
package com.elvovel.app.nowpick.biz.cChat.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.messageKit.itemModel.BaseMsgViewHolder;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCInterviewMessage;
import com.elvovel.app.nowpick.databinding.ItemNpCMessageInterviewBinding;

import unnamed.BaseMsgItemModel;
import androidx.annotation.NonNull;

public final class NPCInterviewMsgItemModel extends BaseMsgItemModel<NPCInterviewMsgItemModel.ViewHolder> {
    @NonNull
    private final NPCInterviewMessage data;

    public NPCInterviewMsgItemModel(@NonNull NPCInterviewMessage data) {
        super(data);
        this.data = data;
    }

    @NonNull
    public final NPCInterviewMessage getData() {
        return data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_np_c_message_interview;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        // Base binding runs first so the shared message-item setup is in place before the card is
        // filled.
        super.bindData(holder);
        // All field rendering is left to the card view's setData; this model only passes the
        // message on.
        holder.getMBinding().cardView.setData(data);
    }

    public final class ViewHolder extends BaseMsgViewHolder<ItemNpCMessageInterviewBinding> {

        /**
         * The throws clause passes on the reflection exceptions that the base constructor
         * declares.
         */
        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
            super(itemView);
        }
    }
}
