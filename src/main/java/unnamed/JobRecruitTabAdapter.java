/*
 * Feeds a list of JobRecruitType tabs to a MagicIndicator common navigator, building for each tab
 * a scaling, color-changing title wrapped in a badge container. setTabData replaces the shared tab
 * list and notifies the navigator, which then calls getCount and getTitleView for each index. A
 * click on a title reports the tab index and its JobRecruitType to the optional listener set
 * through setItemClickListener. The indicator drawn under the titles is a JobRecruitTypeIndicator.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView;
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType;
import com.elvovel.app.nc_nowpick_c.jobV3.tab.JobRecruitTypeIndicator;
import com.elvovel.app.nowcoderuilibrary.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * @description: JobRecruitType 的 tab adapter
 */
public final class JobRecruitTabAdapter extends CommonNavigatorAdapter {

    /**
     * Tab data read by getCount, by each title view and by each click handler; only setTabData
     * changes it.
     */
    private final ArrayList<JobRecruitType> tabs = new ArrayList<>();

    /**
     * Horizontal title padding of 10 dp, converted to pixels once when the adapter is built, using
     * the application context.
     */
    private final int dp10 = DensityUtils.Companion.dp2px(AppKit.Companion.getContext(), 10.0F);

    // JobRecruitType:当前点击项对应的 tab 数据
    @Nullable
    private Function2<? super Integer, ? super JobRecruitType, Unit> itemClickListener;

    @Override
    public int getCount() {
        return tabs.size();
    }

    public final int getDp10() {
        return dp10;
    }

    @Override
    @NonNull
    public IPagerTitleView getTitleView(@Nullable Context context, int index) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        CustomScaleTransitionPagerTitleView titleView = new CustomScaleTransitionPagerTitleView(context, true);
        titleView.setText(tabs.get(index).getTitle());
        titleView.setTextSize(20.0F);
        titleView.setMinScale(0.8F);
        // Keeps the view's existing top and bottom padding and replaces only left and right with
        // dp10.
        titleView.setPadding(dp10, titleView.getPaddingTop(), dp10, titleView.getPaddingBottom());
        titleView.setNormalColor(ValuesUtils.Companion.getColor(R.color.common_content_text));
        titleView.setSelectedColor(ValuesUtils.Companion.getColor(com.elvovel.app.nc_core.R.color.font_black));
        // Runs the analytics click hook first, then reads the listener field at click time, so a
        // listener set after the view was built still receives the click.
        titleView.setOnClickListener((View view) -> {
            ViewClickInjector.viewOnClick(null, view);
            Function2<? super Integer, ? super JobRecruitType, Unit> listener = itemClickListener;
            if (listener != null) {
                // The tab is looked up in the list when the click happens, so it reports whatever
                // entry the list holds at this index at that moment.
                listener.invoke(index, tabs.get(index));
            }
        });
        // The navigator receives the badge container, with the styled title placed inside it.
        badgePagerTitleView.setInnerPagerTitleView(titleView);
        return badgePagerTitleView;
    }

    @Override
    @NonNull
    public IPagerIndicator getIndicator(@NonNull Context context) {
        return new JobRecruitTypeIndicator(context);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public final Function2<Integer, JobRecruitType, Unit> getItemClickListener() {
        // Unchecked cast narrows the stored wildcard type to Integer and JobRecruitType for
        // callers.
        return (Function2<Integer, JobRecruitType, Unit>) itemClickListener;
    }

    public final void setTabData(@NonNull List<? extends JobRecruitType> jobTabList) {
        // Clearing before adding leaves exactly the new tabs; notifying afterwards makes the
        // navigator rebuild its titles from that list.
        tabs.clear();
        tabs.addAll(jobTabList);
        notifyDataSetChanged();
    }

    public final void setItemClickListener(@Nullable Function2<? super Integer, ? super JobRecruitType, Unit> listener) {
        itemClickListener = listener;
    }

}
