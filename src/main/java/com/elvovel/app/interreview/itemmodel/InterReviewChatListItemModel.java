/*
 * List model for a read-only chat record whose content text can be selected. After the base
 * avatar, name and time bind, it shows the static content view, hides the edit field and shows the
 * comment count only when it is above zero. On each attach it builds a SelectableTextHelper on the
 * content view. That helper sends selection events to menuActionCb as an action string, the
 * selected text and this model. dismissTextEditMenu clears the current helper.
 */
package com.elvovel.app.interreview.itemmodel;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.interreview.R;
import com.elvovel.app.interreview.databinding.ItemInterreviewChatRecordBinding;
import com.elvovel.app.interreview.entity.InterReviewChatItem;
import com.elvovel.app.interreview.widget.textselector.SelectableTextHelper;

import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class InterReviewChatListItemModel extends com.elvovel.app.interreview.itemmodel.InterReviewBaseChatListItemModel<com.elvovel.app.interreview.itemmodel.InterReviewChatListItemModel.ViewHolder> {
    @Nullable
    private Function3<? super java.lang.String, ? super java.lang.String, ? super com.elvovel.app.interreview.itemmodel.InterReviewChatListItemModel, Unit> menuActionCb;
    /**
     * Holds the helper built on the most recent attach. It is replaced on every attach and is
     * still null before the first one.
     */
    @Nullable
    private com.elvovel.app.interreview.widget.textselector.SelectableTextHelper selectableTextHelper;
    
    public InterReviewChatListItemModel(@Nullable
    com.elvovel.app.interreview.entity.InterReviewChatItem chat, @Nullable
    Function3<? super java.lang.String, ? super java.lang.String, ? super com.elvovel.app.interreview.itemmodel.InterReviewChatListItemModel, Unit> menuActionCb) {
        super(chat);
        this.menuActionCb = menuActionCb;
    }
    
    @Nullable
    public final Function3<java.lang.String, java.lang.String, com.elvovel.app.interreview.itemmodel.InterReviewChatListItemModel, Unit> getMenuActionCb() {
        return (Function3<String, String, InterReviewChatListItemModel, Unit>) menuActionCb;
    }
    
    public final void setMenuActionCb(@Nullable
    Function3<? super java.lang.String, ? super java.lang.String, ? super com.elvovel.app.interreview.itemmodel.InterReviewChatListItemModel, Unit> menuActionCb) {
        this.menuActionCb = menuActionCb;
    }
    
    // reports "SELECTED" on the custom button and "SELECTING" while the selection changes
    private final void setupTextSelection(android.widget.TextView textView) {
        // Selection is drawn in one fixed color, with 20dp cursor handles in another. The
        // custom-button listener ignores the position and forwards only the text.
        SelectableTextHelper helper = new SelectableTextHelper.Builder(textView).setSelectedColor(Color.parseColor("#AFE1F4"))
                .setCursorHandleSizeInDp(20.0F).setCursorHandleColor(Color.parseColor("#0D7AFF"))
                .setCustomBtnClickedListener((position, text) -> {
                    // menuActionCb is read when the event fires, so a setMenuActionCb call after
                    // attach still takes effect. A null callback drops the event.
                    Function3<? super String, ? super String, ? super InterReviewChatListItemModel, Unit> callback = menuActionCb;
                    if (callback != null) {
                        callback.invoke("SELECTED", text.toString(), this);
                    }
                }).build();
        selectableTextHelper = helper;
        // Fires while the selection changes and reports the action "SELECTING", which tells it
        // apart from "SELECTED" sent by the custom button.
        helper.setSelectListener(text -> {
            Function3<? super String, ? super String, ? super InterReviewChatListItemModel, Unit> callback = menuActionCb;
            if (callback != null) {
                callback.invoke("SELECTING", text.toString(), this);
            }
        });
    }
    
    private final com.elvovel.app.interreview.itemmodel.InterReviewChatListItemModel.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }
    
    public final void dismissTextEditMenu() {
        // Does nothing when no helper has been built yet; otherwise it delegates to the helper's
        // clear().
        SelectableTextHelper helper = selectableTextHelper;
        if (helper != null) {
            helper.clear();
        }
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.item_interreview_chat_record;
    }
    
    @NotNull
    @Override
    public com.immomo.framework.cement.CementAdapter.IViewHolderCreator<com.elvovel.app.interreview.itemmodel.InterReviewChatListItemModel.ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(view);
    }
    
    @Override
    public void attachedToWindow(@NotNull
    com.elvovel.app.interreview.itemmodel.InterReviewChatListItemModel.ViewHolder holder) {
        super.attachedToWindow(holder);
        TextView tvContent = holder.getMBinding().tvContent;
        // A new helper is built each time the holder attaches, replacing the reference kept in
        // selectableTextHelper.
        setupTextSelection(tvContent);
    }
    
    @Override
    public void bindData(@NotNull
    com.elvovel.app.interreview.itemmodel.InterReviewChatListItemModel.ViewHolder holder) {
        super.bindData(holder);
        if (getChat() == null) {
            return;
        }
        ItemInterreviewChatRecordBinding mBinding = holder.getMBinding();
        View etContent = mBinding.etContent;
        // Defaults to GONE, so the count appears only when there are comments. For example,
        // commentCnt 3 shows "3", while 0 or a negative count hides the view.
        int commentCntVisibility = View.GONE;
        // Both content views are set explicitly because the layout is shared with the edit model.
        etContent.setVisibility(View.GONE);
        mBinding.tvContent.setVisibility(View.VISIBLE);
        TextView tvContent = mBinding.tvContent;
        // Already checked non-null above, so the chained getters are reached only with a chat
        // item.
        InterReviewChatItem chat = getChat();
        tvContent.setText(StringUtil.check(chat.getContent()));
        View commentCntView = mBinding.tvCommentCount;
        if (chat.getCommentCnt() > 0) {
            TextView tvCommentCnt = mBinding.tvCommentCount;
            tvCommentCnt.setText(String.valueOf(chat.getCommentCnt()));
            commentCntVisibility = View.VISIBLE;
        }
        commentCntView.setVisibility(commentCntVisibility);
    }
    
    public final class ViewHolder extends com.elvovel.app.interreview.itemmodel.InterReviewBaseChatListItemModel.ViewHolder {
        @NotNull
        private final com.elvovel.app.interreview.databinding.ItemInterreviewChatRecordBinding mBinding;
        
        public ViewHolder(@NotNull
        android.view.View itemView) {
            super(itemView);
            // Binds the layout once and registers the avatar, time, name and avatar-image views
            // with the base holder for the base bindData.
            ItemInterreviewChatRecordBinding binding = ItemInterreviewChatRecordBinding.bind(itemView);
            mBinding = binding;
            setTvAvatar(mBinding.tvAvatar);
            setTvTime(mBinding.tvTime);
            setTvName(mBinding.tvName);
            setIvAvatar(mBinding.ivAvatar);
        }
        
        @NotNull
        public final com.elvovel.app.interreview.databinding.ItemInterreviewChatRecordBinding getMBinding() {
            return mBinding;
        }
    }
}
