/*
 * Shows a shimmering placeholder row for a user follow list while real rows load. The holder binds
 * the skeleton layout once and fixes the shimmer's duration and angle. The model's attach and
 * detach hooks start and stop the shimmer, so it animates only while the row is on the window. No
 * data is held, so there is no bind step.
 */
package com.elvovel.app.florida.modules.message.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemSkeletonUserFollowBinding;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class UserFollowSkeletonItemModel extends CementModel<UserFollowSkeletonItemModel.ViewHolder> {

    @Override // com.immomo.framework.cement.CementModel
    public int getLayoutRes() {
        return R.layout.item_skeleton_user_follow;
    }

    @Override // com.immomo.framework.cement.CementModel
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return it -> {
            Intrinsics.checkNotNullParameter(it, "view");
            return new ViewHolder(it);
        };
    }

    @Override // com.immomo.framework.cement.CementModel
    public void attachedToWindow(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.attachedToWindow(holder);
        // Each start here is matched by the stop in detachedFromWindow. Removing either one leaves
        // the shimmer out of step with whether the row is on screen.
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
        private final ItemSkeletonUserFollowBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding once per holder lets both window hooks reach the shimmer view without
            // binding it again.
            ItemSkeletonUserFollowBinding bind = ItemSkeletonUserFollowBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.mBinding = bind;
            // The duration is half the value the like-and-comment placeholder uses, with the same
            // angle, and both are set only here.
            this.mBinding.slShimmerRoot.setShimmerAnimationDuration(1000);
            this.mBinding.slShimmerRoot.setShimmerAngle(20);
        }

        @NonNull
        public final ItemSkeletonUserFollowBinding getMBinding() {
            return this.mBinding;
        }
    }
}
