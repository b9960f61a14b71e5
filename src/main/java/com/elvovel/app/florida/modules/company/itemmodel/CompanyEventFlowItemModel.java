/*
 * Recycler item for one timeline entry in a company's event list, and it is the row type that
 * CompanyMemorabiliaItemModel builds. bindData first decides which of the two connector bars to
 * show from the holder's position and the adapter's item count, so the line is cut at the first
 * and last entries. It then writes the event year and text. The event is fixed at construction and
 * must be non-null.
 */
package com.elvovel.app.florida.modules.company.itemmodel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DateUtil;
import com.elvovel.app.florida.databinding.ItemCompanyTerminalBigEventBinding;
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.ViewUtils;

public final class CompanyEventFlowItemModel extends CementModel<CompanyEventFlowItemModel.ViewHolder> {
    @NotNull
    private final RecommendInternCompany.CompanyEventInfo events;

    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final ItemCompanyTerminalBigEventBinding mBinding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ItemCompanyTerminalBigEventBinding bind = ItemCompanyTerminalBigEventBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            mBinding = bind;
        }

        @NotNull
        public final ItemCompanyTerminalBigEventBinding getMBinding() {
            return mBinding;
        }
    }

    
    public CompanyEventFlowItemModel(@NotNull RecommendInternCompany.CompanyEventInfo events) {
        Intrinsics.checkNotNullParameter(events, "events");
        this.events = events;
    }

    @NotNull
    public final RecommendInternCompany.CompanyEventInfo getEvents() {
        return this.events;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    /**
     * Bar rules: a single item hides both bars, position 0 hides viewFlowBar1 and shows
     * viewFlowBar2, and the last position hides viewFlowBar2 and shows viewFlowBar1. Any other
     * position shows both. Example with three items: 0 shows only bar2, 1 shows both, 2 shows only
     * bar1. Each branch sets both bars, so a recycled holder does not keep its old bar state.
     */
    @Override
    public void bindData(@NotNull ViewHolder holder) {
        boolean z = true;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecyclerView.Adapter bindingAdapter = holder.getBindingAdapter();
        // With no binding adapter the single-item case is skipped, and the last-item test below
        // then compares the position with 0 - 1 = -1.
        if (bindingAdapter == null || bindingAdapter.getItemCount() != 1) {
            z = false;
        }
        if (z) {
            View viewFlowBar1 = holder.getMBinding().viewFlowBar1;
            Intrinsics.checkNotNullExpressionValue(viewFlowBar1, "viewFlowBar1");
            ViewUtils.gone(viewFlowBar1);
            View viewFlowBar2 = holder.getMBinding().viewFlowBar2;
            Intrinsics.checkNotNullExpressionValue(viewFlowBar2, "viewFlowBar2");
            ViewUtils.gone(viewFlowBar2);
        } else if (holder.getAbsoluteAdapterPosition() == 0) {
            View viewFlowBar12 = holder.getMBinding().viewFlowBar1;
            Intrinsics.checkNotNullExpressionValue(viewFlowBar12, "viewFlowBar1");
            ViewUtils.gone(viewFlowBar12);
            View viewFlowBar22 = holder.getMBinding().viewFlowBar2;
            Intrinsics.checkNotNullExpressionValue(viewFlowBar22, "viewFlowBar2");
            ViewUtils.visible(viewFlowBar22);
        } else {
            int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
            RecyclerView.Adapter bindingAdapter2 = holder.getBindingAdapter();
            // Absolute position is compared with the binding adapter's own count; the two agree
            // when that adapter is the only one feeding the list.
            if (absoluteAdapterPosition == (bindingAdapter2 != null ? bindingAdapter2.getItemCount() : 0) - 1) {
                View viewFlowBar23 = holder.getMBinding().viewFlowBar2;
                Intrinsics.checkNotNullExpressionValue(viewFlowBar23, "viewFlowBar2");
                ViewUtils.gone(viewFlowBar23);
                View viewFlowBar13 = holder.getMBinding().viewFlowBar1;
                Intrinsics.checkNotNullExpressionValue(viewFlowBar13, "viewFlowBar1");
                ViewUtils.visible(viewFlowBar13);
            } else {
                View viewFlowBar14 = holder.getMBinding().viewFlowBar1;
                Intrinsics.checkNotNullExpressionValue(viewFlowBar14, "viewFlowBar1");
                ViewUtils.visible(viewFlowBar14);
                View viewFlowBar24 = holder.getMBinding().viewFlowBar2;
                Intrinsics.checkNotNullExpressionValue(viewFlowBar24, "viewFlowBar2");
                ViewUtils.visible(viewFlowBar24);
            }
        }
        // date is read as milliseconds since the epoch, and only its year is shown, followed by a
        // fixed suffix character. A null date or null content leaves the matching text view
        // unchanged.
        Number date = this.events.getDate();
        if (date != null) {
            long longValue = date.longValue();
            holder.getMBinding().tvEventTime.setText(DateUtil.getDateWithFormat(new Date(longValue), "yyyy") + "年");
        }
        String content = this.events.getContent();
        if (content != null) {
            holder.getMBinding().tvContent.setText(content);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_company_terminal_big_event;
    }
}
