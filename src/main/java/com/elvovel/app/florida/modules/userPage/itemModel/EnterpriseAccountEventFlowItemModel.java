/*
 * Cement list row for one entry of a company event timeline. bindData uses the holder's position
 * and its binding adapter's item count to decide which connector bars appear. With a single item,
 * both bars are hidden. The first row shows only viewFlowBar2, the last row shows only
 * viewFlowBar1, and every other row shows both. The row then shows the event's year followed by 年,
 * and the event text. Each of these two fields is skipped when it is null.
 */
package com.elvovel.app.florida.modules.userPage.itemModel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DateUtil;
import com.elvovel.app.florida.databinding.ItemEnterpriseAccountBigEventBinding;
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;

import unnamed.ViewUtils;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseAccountEventFlowItemModel extends CementModel<EnterpriseAccountEventFlowItemModel.ViewHolder> {

    @NonNull
    private final RecommendInternCompany.CompanyEventInfo events;

    public final class ViewHolder extends CementBindingViewHolder<ItemEnterpriseAccountBigEventBinding> {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    public final RecommendInternCompany.CompanyEventInfo getEvents() {
        return this.events;
    }

    public EnterpriseAccountEventFlowItemModel(@NonNull RecommendInternCompany.CompanyEventInfo events) {
        Intrinsics.checkNotNullParameter(events, "events");
        this.events = events;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_enterprise_account_big_event;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return new CementAdapter.IViewHolderCreator<ViewHolder>() {
                    public final EnterpriseAccountEventFlowItemModel.ViewHolder create(View view) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        return new EnterpriseAccountEventFlowItemModel.ViewHolder(view);
                    }
                };
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The timeline connector bars are hidden at the first and last items.
        RecyclerView.Adapter bindingAdapter = holder.getBindingAdapter();
        View flowBar;
        // When the adapter is null, this branch is skipped and the position checks below decide.
        if (bindingAdapter != null && bindingAdapter.getItemCount() == 1) {
            flowBar = holder.getMBinding().viewFlowBar1;
            Intrinsics.checkNotNullExpressionValue(flowBar, "viewFlowBar1");
            ViewUtils.gone(flowBar);
            flowBar = holder.getMBinding().viewFlowBar2;
            Intrinsics.checkNotNullExpressionValue(flowBar, "viewFlowBar2");
            ViewUtils.gone(flowBar);
        } else {
            RecyclerView.Adapter adapter;
            // Example with 4 items: position 0 shows only viewFlowBar2. Position 3 shows only
            // viewFlowBar1. Positions 1 and 2 fall to the final branch and show both bars.
            if (holder.getAbsoluteAdapterPosition() == 0) {
                flowBar = holder.getMBinding().viewFlowBar1;
                Intrinsics.checkNotNullExpressionValue(flowBar, "viewFlowBar1");
                ViewUtils.gone(flowBar);
                flowBar = holder.getMBinding().viewFlowBar2;
                Intrinsics.checkNotNullExpressionValue(flowBar, "viewFlowBar2");
                ViewUtils.visible(flowBar);
            } else if (holder.getAbsoluteAdapterPosition() == ((adapter = holder.getBindingAdapter()) != null ? adapter.getItemCount() : 0) - 1) {
                flowBar = holder.getMBinding().viewFlowBar2;
                Intrinsics.checkNotNullExpressionValue(flowBar, "viewFlowBar2");
                ViewUtils.gone(flowBar);
                flowBar = holder.getMBinding().viewFlowBar1;
                Intrinsics.checkNotNullExpressionValue(flowBar, "viewFlowBar1");
                ViewUtils.visible(flowBar);
            } else {
                flowBar = holder.getMBinding().viewFlowBar1;
                Intrinsics.checkNotNullExpressionValue(flowBar, "viewFlowBar1");
                ViewUtils.visible(flowBar);
                flowBar = holder.getMBinding().viewFlowBar2;
                Intrinsics.checkNotNullExpressionValue(flowBar, "viewFlowBar2");
                ViewUtils.visible(flowBar);
            }
        }

        // The number is read as epoch milliseconds and formatted with pattern yyyy, so only the
        // four-digit year plus the 年 suffix is shown.
        Number date = this.events.getDate();
        // When date is null, tvEventTime is not set in this bind.
        if (date != null) {
            long it = date.longValue();
            holder.getMBinding().tvEventTime.setText(DateUtil.getDateWithFormat(new Date(it), "yyyy") + "年");
        }

        String content = this.events.getContent();
        // When content is null, tvContent is not set in this bind.
        if (content != null) {
            holder.getMBinding().tvContent.setText(content);
        }

    }
}
