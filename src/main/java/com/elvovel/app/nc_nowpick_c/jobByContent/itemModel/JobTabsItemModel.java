/*
 * Renders a horizontal tab strip over a list of recommended-job groups inside a list row. bindData
 * builds a fresh navigator whose titles follow jobDataList order, so a clicked tab's index maps
 * straight back into that list. A click moves the indicator and passes the chosen group to
 * tabClickCallback. The initially selected tab comes from the currentJobData supplier, which is
 * asked on every bind.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nc_nowpick_c.databinding.ItemContentJobJobTabsBinding;
import com.elvovel.app.nc_nowpick_c.jobByContent.entity.RecommendJobData;

import java.util.ArrayList;
import java.util.Iterator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.TabTitleAdapter;
import kotlin.Unit;

public final class JobTabsItemModel extends CementModel<JobTabsItemModel.ViewHolder> {
    /**
     * Source of tab order; titles and click indices both index into this list, so it has to keep
     * its size between a bind and a click.
     */
    private final ArrayList<RecommendJobData> jobDataList;
    @Nullable
    private CommonNavigator navigator;
    private final Function0<RecommendJobData> currentJobData;
    private final Function1<RecommendJobData, Unit> tabClickCallback;

    /**
     * Moves the indicator by hand: onPageSelected plus onPageScrolled with offset 0 snaps it onto
     * tab i. The matching list entry then goes to the callback.
     */
    private static final Unit onTabSelected(ViewHolder viewHolder, JobTabsItemModel jobTabsItemModel, int i) {
        viewHolder.getMBinding().tabIndicator.onPageSelected(i);
        viewHolder.getMBinding().tabIndicator.onPageScrolled(i, 0.0f, 0);
        Function1<RecommendJobData, Unit> function1 = jobTabsItemModel.tabClickCallback;
        RecommendJobData recommendJobData = jobTabsItemModel.jobDataList.get(i);
        Intrinsics.checkNotNullExpressionValue(recommendJobData, "get(...)");
        function1.invoke(recommendJobData);
        return Unit.INSTANCE;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_content_job_job_tabs;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        CommonNavigator commonNavigator = new CommonNavigator(holder.getMBinding().getRoot().getContext());
        // With adjust mode off, the titles keep their own widths and the strip can scroll instead
        // of squeezing every tab into the row width.
        commonNavigator.setAdjustMode(false);
        ArrayList arrayList = new ArrayList();
        Iterator<RecommendJobData> it = this.jobDataList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            RecommendJobData next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            RecommendJobData recommendJobData = next;
            // The title falls back from tabName to type to a fixed default and is suffixed with
            // the sub-tab count. For example, tabName null, type "T" and two sub-tabs give "T·2";
            // a null sub-tab list counts as 0.
            String tabName = recommendJobData.getTabName();
            if (tabName == null) {
                String type = recommendJobData.getType();
                if (type == null) {
                    type = "职位";
                }
                tabName = type;
            }
            ArrayList<?> subTabList = recommendJobData.getSubTabList();
            arrayList.add(tabName + "·" + (subTabList != null ? subTabList.size() : 0));
        }
        // The adapter reports the clicked index, which onTabSelected uses directly as a position
        // in jobDataList.
        commonNavigator.setAdapter(new TabTitleAdapter((String[]) arrayList.toArray(new String[0]), index -> onTabSelected(holder, this, (int) index)));
        this.navigator = commonNavigator;
        holder.getMBinding().tabIndicator.setNavigator(this.navigator);
        // Select the tab of the current job data, or the first tab if it is not in the list
        RecommendJobData invoke = this.currentJobData.invoke();
        // Matching uses equals and takes the first hit. The index stays at 0 when the supplier
        // returns null or no entry matches.
        int i = 0;
        if (invoke != null) {
            int size = this.jobDataList.size();
            for (int i2 = 0; i2 < size; i2++) {
                if (Intrinsics.areEqual(this.jobDataList.get(i2), invoke)) {
                    i = i2;
                    break;
                }
            }
        }
        // Same pair of indicator calls as a tab click, but tabClickCallback is not invoked, so
        // binding never reports a selection.
        holder.getMBinding().tabIndicator.onPageSelected(i);
        holder.getMBinding().tabIndicator.onPageScrolled(i, 0.0f, 0);
    }

    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final ItemContentJobJobTabsBinding binding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ItemContentJobJobTabsBinding itemContentJobJobTabsBinding = ItemContentJobJobTabsBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(itemContentJobJobTabsBinding, "bind(...)");
            this.binding = itemContentJobJobTabsBinding;
        }

        @NotNull
        public final ItemContentJobJobTabsBinding getMBinding() {
            return this.binding;
        }
    }

    /**
     * The wildcard lets callers pass a callback that accepts any supertype of RecommendJobData;
     * the cast narrows it to the field's type.
     */
    public JobTabsItemModel(@NotNull ArrayList<RecommendJobData> jobDataList, @NotNull Function0<RecommendJobData> currentJobData, @NotNull Function1<? super RecommendJobData, Unit> tabClickCallback) {
        Intrinsics.checkNotNullParameter(jobDataList, "jobDataList");
        Intrinsics.checkNotNullParameter(currentJobData, "currentJobData");
        Intrinsics.checkNotNullParameter(tabClickCallback, "tabClickCallback");
        this.jobDataList = jobDataList;
        this.currentJobData = currentJobData;
        this.tabClickCallback = (Function1<RecommendJobData, Unit>) tabClickCallback;
    }
}
