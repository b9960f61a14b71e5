/*
 * Provides a placeholder row that plays a shimmer animation until real content replaces it. The
 * holder sets a 1000 ms duration and a 20 degree angle once. The animation starts when the row is
 * attached to the window and stops when it is detached.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemSkeletonQuestionBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class QuestionSkeletonItemModel extends CementModel<QuestionSkeletonItemModel.ViewHolder> {

    public final class ViewHolder extends CementBindingViewHolder<ItemSkeletonQuestionBinding> {
        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // These settings are made in the constructor, so a recycled holder keeps them without
            // redoing them each time it is bound.
            getMBinding().slShimmerRoot.setShimmerAnimationDuration(1000);
            getMBinding().slShimmerRoot.setShimmerAngle(20);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_skeleton_question;
    }

    @NonNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void attachedToWindow(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The superclass hook runs before the shimmer starts, so the base attach behaviour is
        // kept.
        super.attachedToWindow(holder);
        holder.getMBinding().slShimmerRoot.startShimmerAnimation();
    }

    @Override
    public void detachedFromWindow(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.detachedFromWindow(holder);
        // Stopping the shimmer on detach means rows that are off screen or waiting for reuse do
        // not keep animating.
        holder.getMBinding().slShimmerRoot.stopShimmerAnimation();
    }
}
