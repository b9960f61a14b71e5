/*
 * Provides a list row with no data of its own that shows a shimmering skeleton layout. Each holder
 * sets up the shimmer once, in its constructor, with a fixed duration and angle. The model then
 * starts the animation when the row is attached to the window and stops it when the row is
 * detached. As a result the shimmer runs only while the row is attached, and a recycled holder
 * restarts it on its next attach. The model has no bindData override because it carries no fields
 * to display.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemSkeletonPracticeSpecialBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SpecialPracticeSkeletonItemModel extends CementModel<SpecialPracticeSkeletonItemModel.ViewHolder> {

    /**
     * Creates the inner ViewHolder on the given model; checkNotNullParameter throws on a null view
     * before any binding is inflated.
     */
    private static final SpecialPracticeSkeletonItemModel.ViewHolder createViewHolder(SpecialPracticeSkeletonItemModel model, View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @Override // com.immomo.framework.cement.CementModel
    public int getLayoutRes() {
        return R.layout.item_skeleton_practice_special;
    }

    @Override // com.immomo.framework.cement.CementModel
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each call returns a new lambda that captures this model, so each holder it creates
        // belongs to this instance.
        return view -> createViewHolder(SpecialPracticeSkeletonItemModel.this, view);
    }

    @Override // com.immomo.framework.cement.CementModel
    public void attachedToWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base attach handling runs first, then the shimmer starts on the skeleton layout.
        super.attachedToWindow(holder);
        holder.getMBinding().skeletonLayout.startShimmerAnimation();
    }

    @Override // com.immomo.framework.cement.CementModel
    public void detachedFromWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.detachedFromWindow(holder);
        // Stopping on detach keeps rows that are off the window or waiting for reuse from
        // animating; the next attachedToWindow call starts the animation again.
        holder.getMBinding().skeletonLayout.stopShimmerAnimation();
    }

    /**
     * Its binding gives typed access to skeletonLayout, the only view this model touches.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemSkeletonPracticeSpecialBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Duration and angle are set once per holder rather than on each attach, because a
            // reused holder keeps these settings across attach and detach cycles.
            getMBinding().skeletonLayout.setShimmerAnimationDuration(1000);
            getMBinding().skeletonLayout.setShimmerAngle(20);
        }
    }
}
