/*
 * Placeholder list item that shows a shimmering skeleton while real question items are not yet
 * shown. Each ViewHolder binds its layout once and fixes the shimmer duration and angle. The model
 * starts the shimmer when the holder is attached to the window and stops it on detach, so the
 * animation runs only while the row is on screen.
 */
package com.elvovel.app.ncquestionbank.common.adapter.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemSkeletonBanAndAnswerQuestionBinding;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class BanAndAnswerQuestionSkeletonItemModel
        extends com.immomo.framework.cement.CementModel<BanAndAnswerQuestionSkeletonItemModel.ViewHolder> {

    public final class ViewHolder extends CementViewHolder {

        @NonNull
        private final ItemSkeletonBanAndAnswerQuestionBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ItemSkeletonBanAndAnswerQuestionBinding bind = ItemSkeletonBanAndAnswerQuestionBinding.bind(itemView);
            // Fails at once if binding the item view returns null, rather than failing later when
            // the layout is used.
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
            // Duration and angle are set once per holder and are shared by every later start of
            // the animation.
            this.binding.skeletonLayout.setShimmerAnimationDuration(1000);
            this.binding.skeletonLayout.setShimmerAngle(20);
        }

        @NonNull
        public final ItemSkeletonBanAndAnswerQuestionBinding getMBinding() {
            return this.binding;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_skeleton_ban_and_answer_question;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }

    @Override
    public void attachedToWindow(@NonNull ViewHolder holder) {
        super.attachedToWindow(holder);

        // Started here and not in the constructor, so recycled holders restart the shimmer each
        // time they reappear.
        holder.getMBinding().skeletonLayout.startShimmerAnimation();
    }

    @Override
    public void detachedFromWindow(@NonNull ViewHolder holder) {
        super.detachedFromWindow(holder);

        // Stopping on detach keeps off-screen rows from animating.
        holder.getMBinding().skeletonLayout.stopShimmerAnimation();
    }
}
