/*
 * Defines a placeholder row for the circle selector list that shows a shimmering skeleton while
 * real content is missing. The inner ViewHolder binds the skeleton layout and configures the
 * shimmer once, when it is created. attachedToWindow starts the animation and detachedFromWindow
 * stops it, so the shimmer runs only while the row is on screen. The model holds no data and has
 * no bindData override, so every instance looks the same.
 */
package com.elvovel.app.florida.modules.feed.feedcircle.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemSkeletonPublishCircleSelectorBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class PublishCircleSelectorSkeletonItemModel extends CementModel<PublishCircleSelectorSkeletonItemModel.ViewHolder> {

    /**
     * Inner class, so each holder is created through an instance of the model, as the creator
     * below does.
     */
    public final class ViewHolder extends CementViewHolder {

        @NonNull
        private final ItemSkeletonPublishCircleSelectorBinding mBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ItemSkeletonPublishCircleSelectorBinding bind = ItemSkeletonPublishCircleSelectorBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.mBinding = bind;
            // Shimmer settings are applied once per holder, here 1000 ms per sweep at a 20-degree
            // angle. Start and stop later reuse them without setting them again.
            bind.slShimmerRoot.setShimmerAnimationDuration(1000);
            bind.slShimmerRoot.setShimmerAngle(20);
        }

        @NonNull
        public final ItemSkeletonPublishCircleSelectorBinding getMBinding() {
            return this.mBinding;
        }
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> getViewHolderCreator$lambda$0(this, view);
    }

    private static final ViewHolder getViewHolderCreator$lambda$0(PublishCircleSelectorSkeletonItemModel model, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_skeleton_publish_circle_selector;
    }

    @Override
    public void attachedToWindow(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.attachedToWindow(holder);
        // Started only after super runs, and on every attach, because detach stops it and a
        // reattached row must shimmer again.
        holder.getMBinding().slShimmerRoot.startShimmerAnimation();
    }

    @Override
    public void detachedFromWindow(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.detachedFromWindow(holder);
        // Stops the animation when the row leaves the window, so off-screen or recycled skeleton
        // rows do not keep animating.
        holder.getMBinding().slShimmerRoot.stopShimmerAnimation();
    }
}
