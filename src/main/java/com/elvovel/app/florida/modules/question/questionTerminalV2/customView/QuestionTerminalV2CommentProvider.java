/*
 * Binds one Comment into a list row: getLayoutId names the row layout, and convert lets the base
 * binder bind first, then fills the row's header image view from the comment's head image and its
 * name text view from the author name. Both views are looked up by id in the row, so that layout
 * must contain both ids.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2.customView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.views.widgets.HeaderView;

import unnamed.FeedItemBinder;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionTerminalV2CommentProvider extends FeedItemBinder<Comment> {
    @NonNull
    private final BaseActivity mAc;

    /**
     * Keeps the activity it is built with; a null activity fails at once in the parameter check.
     */
    public QuestionTerminalV2CommentProvider(@NonNull BaseActivity mAc) {
        super(null);
        Intrinsics.checkNotNullParameter(mAc, "mAc");
        this.mAc = mAc;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_question_terminal_v2_comment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull Comment data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        super.convert(holder, data);
        ((HeaderView) holder.getView(R.id.iv_question_terminal_v2_comment_header)).setImg(data.getHeadImg(), "");
        ((NCTextView) holder.getView(R.id.tv_question_terminal_v2_comment_name)).setText(data.getAuthorName());
    }
}
