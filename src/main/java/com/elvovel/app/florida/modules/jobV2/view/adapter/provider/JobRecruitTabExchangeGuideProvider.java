/*
 * Binds a feed card that invites the user to switch between the campus-recruitment and internship
 * job tabs. Binding records a display event. Tapping records a click, posts an
 * ExchangeRecruitTabEvent on the default EventBus, removes the card from the adapter and stores
 * the tap time in preferences. The helper methods derive the analytics label, tab text and target
 * type from the card held in exchangeGuideData.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter.provider;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.ExchangeRecruitTabEvent;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecruitTabExchangeTip;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobWrapTab;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import unnamed.FeedItemBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

public final class JobRecruitTabExchangeGuideProvider extends FeedItemBinder<JobRecruitTabExchangeTip> {

    /**
     * Holds the most recently bound card. It is null until the first bind, and then every helper
     * takes its non-2 branch.
     */
    @Nullable
    private JobRecruitTabExchangeTip exchangeGuideData;

    public JobRecruitTabExchangeGuideProvider() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_job_recruit_exchange_guide_layout;
    }

    private final String getGuideStr(){
        JobRecruitTabExchangeTip data = exchangeGuideData;
        return data != null && data.getRecruitType() == 2 ? "校招引导" : "实习引导";
    }

    /**
     * Swaps the type: a card of type 2 yields 1, and any other type, or no card, yields 2.
     */
    private final int getRecruitType(){
        JobRecruitTabExchangeTip data = exchangeGuideData;
        return data != null && data.getRecruitType() == 2 ? 1 : 2;
    }

    private final String getTabText(){
        JobRecruitTabExchangeTip data = exchangeGuideData;
        return data != null && data.getRecruitType() == 2  ? "校招" : "实习";
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull JobRecruitTabExchangeTip data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // The base binder runs first, and the card is stored afterwards so the helpers read it.
        super.convert(holder, data);
        exchangeGuideData = data;
        ((TextView)holder.getView(R.id.tv_title)).setText(data.getTitle());
        ((TextView)holder.getView(R.id.tv_content)).setText(data.getRecruitType() ==  2 ? "去看看更多校招机会" : "去看看更多实习机会");
        // This fires on every bind, so a card scrolled back into view is counted again.
        Gio.INSTANCE.track("jobSwitchGuide", MapsKt.hashMapOf(new Pair[]{TuplesKt.to("action_var", "显示"), TuplesKt.to("jobType_var", getGuideStr())}));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View view) {
                ViewClickInjector.viewOnClick(null, view);
                Gio.INSTANCE.track("jobSwitchGuide", MapsKt.hashMapOf(new Pair[]{TuplesKt.to("action_var", "点击"), TuplesKt.to("jobType_var", getGuideStr())}));
                // For a card with recruit type 2, the posted tab carries the campus-recruitment
                // text and type 1. For any other type, it carries the internship text and type 2.
                EventBus.getDefault().post(new ExchangeRecruitTabEvent(new JobWrapTab(getTabText(), getRecruitType(), true)));
                getAdapter().remove(data);
                // The saved value is the tap time in milliseconds since the epoch.
                PrefUtils.setJobListExchangeRecruitTypeTip(System.currentTimeMillis());
            }
        });
    }
}
