/*
 * List model that shows one comment: the role name, a formatted creation time, the comment text
 * and the quoted passage, each read from the nullable comment the model holds. The holder gets its
 * binding from CementBindingViewHolder. bindData only sets text and skips all of it when comment
 * is null.
 */
package com.elvovel.app.interreview.itemmodel;

import android.widget.TextView;

import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.interreview.InterReviewUtil;
import com.elvovel.app.interreview.R;
import com.elvovel.app.interreview.databinding.ItemInterreviewCommentBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterReviewCommentListItemModel extends com.immomo.framework.cement.CementModel<com.elvovel.app.interreview.itemmodel.InterReviewCommentListItemModel.ViewHolder> {
    @Nullable
    private com.elvovel.app.interreview.entity.InterReviewComment comment;
    
    public InterReviewCommentListItemModel(@Nullable
    com.elvovel.app.interreview.entity.InterReviewComment comment) {
        super();
        this.comment = comment;
    }
    
    @Nullable
    public final com.elvovel.app.interreview.entity.InterReviewComment getComment() {
        return comment;
    }
    
    public final void setComment(@Nullable
    com.elvovel.app.interreview.entity.InterReviewComment comment) {
        this.comment = comment;
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.item_interreview_comment;
    }
    
    @NotNull
    @Override
    public com.immomo.framework.cement.CementAdapter.IViewHolderCreator<com.elvovel.app.interreview.itemmodel.InterReviewCommentListItemModel.ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }
    
    @Override
    public void bindData(@NotNull
    com.elvovel.app.interreview.itemmodel.InterReviewCommentListItemModel.ViewHolder holder) {
        // A null comment leaves every view showing its previous text.
        if (comment == null) {
            return;
        }
        ItemInterreviewCommentBinding mBinding = holder.getMBinding();
        TextView tvName = mBinding.tvName;
        tvName.setText(StringUtil.check(comment.getRoleName()));
        TextView tvTime = mBinding.tvHint;
        // The creation time goes into the hint view, formatted by InterReviewUtil.formatTime.
        tvTime.setText(InterReviewUtil.INSTANCE.formatTime(comment.getCreateTime()));
        TextView tvComment = mBinding.tvContent;
        tvComment.setText(StringUtil.check(comment.getComment()));
        // The quote sits in a nested included layout, reached through quoteBinding.
        TextView tvQuote = mBinding.quoteBinding.tvOrigin;
        tvQuote.setText(StringUtil.check(comment.getQuote()));
    }
    
    /**
     * getMBinding is inherited from the base holder and typed by the binding argument. The
     * constructor declares the reflection exceptions that its base constructor may throw.
     */
    public final class ViewHolder extends com.immomo.framework.cement.binding.CementBindingViewHolder<com.elvovel.app.interreview.databinding.ItemInterreviewCommentBinding> {
        
        public ViewHolder(@NotNull
        android.view.View itemView) throws java.lang.IllegalAccessException, java.lang.reflect.InvocationTargetException {
            super(itemView);
        }
    }
}
