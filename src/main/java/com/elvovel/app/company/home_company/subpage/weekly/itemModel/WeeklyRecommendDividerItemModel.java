package com.elvovel.app.company.home_company.subpage.weekly.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.company.R;
import com.elvovel.app.company.databinding.LayoutCompanyWeeklyRecommendDividerBinding;

import unnamed.NonNull2;

/**
 * Row model that shows a WeeklyRecommendDividerItem. It only inflates the divider layout and binds
 * no data.
 */
public final class WeeklyRecommendDividerItemModel extends CementModel<WeeklyRecommendDividerItemModel.ViewHolder> {

    public final class ViewHolder extends CementViewHolder {
        @NonNull2
        private final LayoutCompanyWeeklyRecommendDividerBinding mBinding;

        public ViewHolder(@NonNull2 View itemView) {
            super(itemView);
            mBinding = LayoutCompanyWeeklyRecommendDividerBinding.bind(itemView);
        }

        @NonNull2
        public final LayoutCompanyWeeklyRecommendDividerBinding getMBinding() {
            return mBinding;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_company_weekly_recommend_divider;
    }

    @NonNull2
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return WeeklyRecommendDividerItemModel.ViewHolder::new;
    }


}
