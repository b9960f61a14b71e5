/*
 * A placeholder list row that shows a shimmering skeleton built from
 * item_skeleton_company_original_question. Its holder binds the layout once and sets the shimmer
 * duration to 1000 and the angle to 20. The model starts the animation when the row is attached to
 * the window and stops it on detach, so rows that are off screen do not keep animating.
 */
package com.elvovel.app.ncquestionbank.common.adapter.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.databinding.ItemSkeletonCompanyOriginalQuestionBinding;

import org.jetbrains.annotations.NotNull;

public final class CompanyOriginalQuestionSkeletonItemModel
        extends CementModel<CompanyOriginalQuestionSkeletonItemModel.ViewHolder> {
    
    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.item_skeleton_company_original_question;
    }
    
    @Override
    public void attachedToWindow(@NotNull
    ViewHolder holder) {
        // The base model's attach handling runs before the shimmer starts.
        super.attachedToWindow(holder);
        holder.getMBinding().skeletonLayout.startShimmerAnimation();
    }
    
    @Override
    public void detachedFromWindow(@NotNull
    ViewHolder holder) {
        super.detachedFromWindow(holder);
        // Stopping here pairs with the start in attachedToWindow, so a recycled row does not
        // animate while detached.
        holder.getMBinding().skeletonLayout.stopShimmerAnimation();
    }
    
    public CompanyOriginalQuestionSkeletonItemModel() {
        super();
    }
    
    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final ItemSkeletonCompanyOriginalQuestionBinding mBinding;
        
        public ViewHolder(@NotNull
        View view) {
            super(view);
            // The binding is created once per holder from the inflated view and reused each time
            // the row is shown.
            mBinding = ItemSkeletonCompanyOriginalQuestionBinding.bind(view);
            mBinding.skeletonLayout.setShimmerAnimationDuration(1000);
            mBinding.skeletonLayout.setShimmerAngle(20);
        }
        
        @NotNull
        public final ItemSkeletonCompanyOriginalQuestionBinding getMBinding() {
            return mBinding;
        }
    }
}
