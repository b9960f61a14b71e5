/*
 * List model for a chat record shown as an editable field instead of read-only text. After the
 * base avatar, name and time bind, it hides the more icon, the static content and the comment
 * count, and puts content into the edit field. A single TextWatcher per model is added when the
 * holder attaches to the window and removed on detach. Each text change is passed to editCb
 * together with this model. When autoFocus is true, focus is requested on the first attach and the
 * flag is then cleared.
 */
package com.elvovel.app.interreview.itemmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.interreview.R;
import com.elvovel.app.interreview.databinding.ItemInterreviewChatRecordBinding;
import com.elvovel.app.interreview.entity.InterReviewChatItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class InterReviewChatListEditItemModel extends com.elvovel.app.interreview.itemmodel.InterReviewBaseChatListItemModel<com.elvovel.app.interreview.itemmodel.InterReviewChatListEditItemModel.ViewHolder> {
    @Nullable
    private java.lang.String content;
    @Nullable
    private java.lang.Boolean autoFocus;
    @Nullable
    private Function2<? super java.lang.String, ? super com.elvovel.app.interreview.itemmodel.InterReviewChatListEditItemModel, Unit> editCb;
    /**
     * Built once in the constructor, so detachedFromWindow removes the same instance that
     * attachedToWindow added.
     */
    @NotNull
    private final TextWatcher textWatcher;
    
    // default-argument bridge: bit 4 of the mask leaves autoFocus at false
    public InterReviewChatListEditItemModel(InterReviewChatItem chat, String content, Boolean autoFocus, Function2 editCb,
            int mask, DefaultConstructorMarker marker) {
        this(chat, content, (mask & 4) != 0 ? Boolean.FALSE : autoFocus, editCb);
    }
    
    public InterReviewChatListEditItemModel(@Nullable
    com.elvovel.app.interreview.entity.InterReviewChatItem chat, @Nullable
    java.lang.String content, @Nullable
    java.lang.Boolean autoFocus, @Nullable
    Function2<? super java.lang.String, ? super com.elvovel.app.interreview.itemmodel.InterReviewChatListEditItemModel, Unit> editCb) {
        super(chat);
        this.content = content;
        this.autoFocus = autoFocus;
        this.editCb = editCb;
        // reports every change of the edit field through editCb
        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                // The callback is read through the getter on each change, so a later setEditCb
                // takes effect without re-attaching. A null callback drops the change.
                Function2<String, InterReviewChatListEditItemModel, Unit> callback = InterReviewChatListEditItemModel.this.getEditCb();
                if (callback != null) {
                    // String.valueOf turns a null Editable into the text "null".
                    callback.invoke(String.valueOf(editable), InterReviewChatListEditItemModel.this);
                }
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence text, int start, int count, int after) {}

            @Override
            public void onTextChanged(@Nullable CharSequence text, int start, int before, int count) {}
        };
    }
    
    @Nullable
    public final java.lang.String getContent() {
        return content;
    }
    
    public final void setContent(@Nullable
    java.lang.String content) {
        this.content = content;
    }
    
    @Nullable
    public final java.lang.Boolean getAutoFocus() {
        return autoFocus;
    }
    
    public final void setAutoFocus(@Nullable
    java.lang.Boolean autoFocus) {
        this.autoFocus = autoFocus;
    }
    
    @Nullable
    public final Function2<java.lang.String, com.elvovel.app.interreview.itemmodel.InterReviewChatListEditItemModel, Unit> getEditCb() {
        return (Function2<String, InterReviewChatListEditItemModel, Unit>) editCb;
    }
    
    public final void setEditCb(@Nullable
    Function2<? super java.lang.String, ? super com.elvovel.app.interreview.itemmodel.InterReviewChatListEditItemModel, Unit> editCb) {
        this.editCb = editCb;
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.item_interreview_chat_record;
    }
    
    @NotNull
    @Override
    public com.immomo.framework.cement.CementAdapter.IViewHolderCreator<com.elvovel.app.interreview.itemmodel.InterReviewChatListEditItemModel.ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }
    
    @Override
    public void attachedToWindow(@NotNull
    com.elvovel.app.interreview.itemmodel.InterReviewChatListEditItemModel.ViewHolder holder) {
        super.attachedToWindow(holder);
        // Adding the watcher on attach and removing it on detach pairs the two calls, so the field
        // reports to this model only while it is on screen.
        holder.getMBinding().etContent.addTextChangedListener(textWatcher);
        // focus is requested only once
        if (Boolean.TRUE.equals(autoFocus)) {
            holder.getMBinding().etContent.requestFocus();
            // Clearing the flag means a later re-attach, for example after scrolling back, does
            // not request focus again.
            autoFocus = Boolean.FALSE;
        }
    }
    
    @Override
    public void detachedFromWindow(@NotNull
    com.elvovel.app.interreview.itemmodel.InterReviewChatListEditItemModel.ViewHolder holder) {
        super.detachedFromWindow(holder);
        holder.getMBinding().etContent.removeTextChangedListener(textWatcher);
    }
    
    @Override
    public void bindData(@NotNull
    com.elvovel.app.interreview.itemmodel.InterReviewChatListEditItemModel.ViewHolder holder) {
        super.bindData(holder);
        // Returns after the base bind, so with no chat item the edit field keeps its earlier
        // visibility and text.
        if (getChat() == null) {
            return;
        }
        ItemInterreviewChatRecordBinding mBinding = holder.getMBinding();
        mBinding.ivMore.setVisibility(View.GONE);
        mBinding.tvContent.setVisibility(View.GONE);
        mBinding.tvCommentCount.setVisibility(View.GONE);
        // The layout is shared with the read-only model, so every visibility is set explicitly
        // here instead of relying on layout defaults.
        mBinding.etContent.setVisibility(View.VISIBLE);
        // Typing does not update content. It holds only what the constructor or setContent gave
        // it, and edits reach the caller only through editCb.
        mBinding.etContent.setText(StringUtil.check(content));
    }
    
    public final class ViewHolder extends com.elvovel.app.interreview.itemmodel.InterReviewBaseChatListItemModel.ViewHolder {
        @NotNull
        private final com.elvovel.app.interreview.databinding.ItemInterreviewChatRecordBinding mBinding;
        
        public ViewHolder(@NotNull
        android.view.View itemView) {
            super(itemView);
            // Binds the layout once and registers the avatar, time, name and avatar-image views
            // with the base holder, so the base bindData can fill them.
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
