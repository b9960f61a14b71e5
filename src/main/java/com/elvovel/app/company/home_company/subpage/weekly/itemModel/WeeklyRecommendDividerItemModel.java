/*
 * A Cement list model for the weekly recommend divider row. It supplies only a layout resource and
 * a holder factory and binds no data, so every instance shows the same view. The holder binds the
 * divider layout once when it is created and exposes the binding through getMBinding, which is the
 * only way to reach the divider's views.
 */
package com.elvovel.app.company.home_company.subpage.weekly.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.company.R;
import com.elvovel.app.company.databinding.LayoutCompanyWeeklyRecommendDividerBinding;

import org.jetbrains.annotations.NotNull;

public final class WeeklyRecommendDividerItemModel extends CementModel<WeeklyRecommendDividerItemModel.ViewHolder> {

    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final LayoutCompanyWeeklyRecommendDividerBinding mBinding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            mBinding = LayoutCompanyWeeklyRecommendDividerBinding.bind(itemView);
        }

        @NotNull
        public final LayoutCompanyWeeklyRecommendDividerBinding getMBinding() {
            return mBinding;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_company_weekly_recommend_divider;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter passes the view inflated from layout_company_weekly_recommend_divider to
        // this constructor reference.
        return WeeklyRecommendDividerItemModel.ViewHolder::new;
    }


}
