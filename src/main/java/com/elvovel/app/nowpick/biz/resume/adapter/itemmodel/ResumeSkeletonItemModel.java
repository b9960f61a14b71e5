/*
 * Shows a placeholder candidate row with a shimmer effect. The animation runs only while a holder
 * is attached: attachedToWindow starts it and detachedFromWindow stops it. Unlike the other item
 * models, its ViewHolder is an inner class that binds the layout itself instead of relying on a
 * generic binding base.
 */
package com.elvovel.app.nowpick.biz.resume.adapter.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.databinding.ItemSkeletonCandidateListBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ResumeSkeletonItemModel extends CementModel<ResumeSkeletonItemModel.ViewHolder> {

    private static final ViewHolder buildViewHolder(ResumeSkeletonItemModel model, View it) {
        Intrinsics.checkNotNullParameter(it, "view");
        // ViewHolder is a non-static inner class, so it must be created through a model instance,
        // and each holder keeps a reference to that model.
        return model.new ViewHolder(it);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_skeleton_candidate_list;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Captures this model so buildViewHolder can create the inner-class holder.
        return it -> buildViewHolder(ResumeSkeletonItemModel.this, it);
    }

    @Override
    public void attachedToWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.attachedToWindow(holder);
        // Runs on every attach, so a recycled row starts shimmering again when it scrolls back
        // into view.
        holder.getMBinding().shimmerLayout.startShimmerAnimation();
    }

    @Override
    public void detachedFromWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.detachedFromWindow(holder);
        // Stopping on detach keeps rows that are off screen from animating.
        holder.getMBinding().shimmerLayout.stopShimmerAnimation();
    }

    public final class ViewHolder extends CementViewHolder {

        @NotNull
        private final ItemSkeletonCandidateListBinding binding;

        @NotNull
        public final ItemSkeletonCandidateListBinding getMBinding() {
            return this.binding;
        }

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // bind, not inflate, because Cement has already inflated the
            // item_skeleton_candidate_list layout into itemView.
            ItemSkeletonCandidateListBinding bind = ItemSkeletonCandidateListBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.binding = bind;
            // Duration and angle are set once per holder in the constructor; attach and detach
            // only start and stop the animation, so these settings carry over when the holder is
            // recycled.
            this.binding.shimmerLayout.setShimmerAnimationDuration(2000);
            this.binding.shimmerLayout.setShimmerAngle(20);
        }
    }
}
