/*
 * Shows a shimmering placeholder row for a like-and-comment list while real rows load. The holder
 * binds its layout once and fixes the shimmer's duration and angle. The model starts the shimmer
 * when the row is attached to the window and stops it on detach, so the animation runs only while
 * the row is on screen. The model holds no data, so there is nothing to bind.
 */
package com.elvovel.app.florida.modules.message.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemSkeletonLikeComentBinding;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class PraiseCommentSkeletonItemModel extends CementModel<PraiseCommentSkeletonItemModel.ViewHolder> {

    @Override // com.immomo.framework.cement.CementModel
    public int getLayoutRes() {
        return R.layout.item_skeleton_like_coment;
    }

    @Override // com.immomo.framework.cement.CementModel
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return new ViewHolder(it);
        };
    }

    @Override // com.immomo.framework.cement.CementModel
    public void attachedToWindow(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.attachedToWindow(holder);
        // Paired with the stop in detachedFromWindow, so every attach is matched by a stop when
        // the row leaves the window.
        holder.getMBinding().slShimmerRoot.startShimmerAnimation();
    }

    @Override // com.immomo.framework.cement.CementModel
    public void detachedFromWindow(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.detachedFromWindow(holder);
        holder.getMBinding().slShimmerRoot.stopShimmerAnimation();
    }

    public final class ViewHolder extends CementViewHolder {

        @NonNull
        private final ItemSkeletonLikeComentBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is created once per holder and kept in mBinding, so the attach and
            // detach hooks reuse the same views instead of binding them again.
            ItemSkeletonLikeComentBinding bind = ItemSkeletonLikeComentBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.mBinding = bind;
            // These shimmer settings are applied once at construction, and neither window hook
            // changes them.
            this.mBinding.slShimmerRoot.setShimmerAnimationDuration(2000);
            this.mBinding.slShimmerRoot.setShimmerAngle(20);
        }

        @NonNull
        public final ItemSkeletonLikeComentBinding getMBinding() {
            return this.mBinding;
        }
    }
}
