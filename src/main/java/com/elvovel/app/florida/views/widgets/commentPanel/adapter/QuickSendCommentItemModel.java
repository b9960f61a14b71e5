/*
 * Shows one quick-send comment as a list cell, with the comment text and a hot icon that only hot
 * entries get. The Cement adapter makes holders through getViewHolderCreator, inflates
 * getLayoutRes and calls bindData. bindData reads the word field on each call, so setWord takes
 * effect on the next bind. A null word is drawn as a blank label with the icon gone.
 */
package com.elvovel.app.florida.views.widgets.commentPanel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemHotCommentWordBinding;
import com.elvovel.app.florida.views.widgets.commentPanel.entity.QuickSendComment;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.ViewUtils;

public final class QuickSendCommentItemModel extends CementModel<QuickSendCommentItemModel.ViewHolder> {

    @Nullable
    private QuickSendComment word;

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    public QuickSendCommentItemModel(@Nullable QuickSendComment quickSendComment) {
        this.word = quickSendComment;
    }

    @Nullable
    public final QuickSendComment getWord() {
        return this.word;
    }

    public final void setWord(@Nullable QuickSendComment quickSendComment) {
        this.word = quickSendComment;
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageView ivHot = holder.getMBinding().ivHot;
        Intrinsics.checkNotNullExpressionValue(ivHot, "ivHot");
        QuickSendComment quickSendComment = this.word;
        // The flag starts as not hot, so a null word or any type other than 1 hides the icon.
        boolean isHot = false;
        // type 1 marks a hot comment
        if (quickSendComment != null && quickSendComment.getType() == 1) {
            isHot = true;
        }
        // Visibility is set both ways on every bind, because a recycled holder may still show the
        // icon from a hot entry it held before.
        ViewUtils.visibleOrGone(ivHot, isHot);
        TextView textView = holder.getMBinding().tvContent;
        QuickSendComment quickSendComment2 = this.word;
        String comment = quickSendComment2 != null ? quickSendComment2.getComment() : null;
        // A missing word or a null comment both end up as empty text. For example, a word whose
        // getComment returns null shows a blank label.
        if (comment == null) {
            comment = "";
        }
        textView.setText(comment);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_hot_comment_word;
    }

    /**
     * The holder is typed to ItemHotCommentWordBinding, whose ivHot and tvContent views bindData
     * fills.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemHotCommentWordBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
