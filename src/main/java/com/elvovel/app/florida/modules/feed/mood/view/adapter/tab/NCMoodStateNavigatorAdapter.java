/*
 * Builds the title views and the sliding indicator for the mood tab bar from a list of MoodConfig.
 * getCount and getTitleView read the moodTabList that setData replaces before calling
 * notifyDataSetChanged, so the navigator rebuilds its titles from the new list. Each title is an
 * NCPagerTitleWithAnimHeaderView carrying the tab's name, colors and enter and exit animation
 * URLs, wrapped in a BadgePagerTitleView. A click on a title is forwarded to itemClickListener
 * with the tab index and config.
 */
package com.elvovel.app.florida.modules.feed.mood.view.adapter.tab;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import kotlin.jvm.functions.Function2;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nNCMoodStateNavigatorAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NCMoodStateNavigatorAdapter.kt\ncom/nowcoder/app/florida/modules/feed/mood/view/adapter/tab/NCMoodStateNavigatorAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,55:1\n1#2:56\n*E\n")
public final class NCMoodStateNavigatorAdapter extends CommonNavigatorAdapter {
    @NonNull
    private final ArrayList<MoodConfig> moodTabList = new ArrayList<>();
    /**
     * Optional; while it is null, a title click does nothing beyond the click report.
     */
    @Nullable
    private Function2<? super Integer, ? super MoodConfig,Unit> itemClickListener;
    /**
     * When set, getIndicator returns this instead of building a new indicator.
     */
    @Nullable
    private NCMoodIndicator ncMoodIndicator;

    @Override
    public int getCount() {
        return this.moodTabList.size();
    }

    @Override
    @NonNull
    public IPagerTitleView getTitleView(@Nullable Context context, final int position) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        NCPagerTitleWithAnimHeaderView titleView = null;
        // With a null context, the badge wrapper is returned with no inner title view.
        if (context != null) {
            MoodConfig item = this.moodTabList.get(position);
            NCPagerTitleWithAnimHeaderView view = new NCPagerTitleWithAnimHeaderView(context);
            view.setText(item.getTabName());
            view.setTextSize(16.0F);
            // Both color strings must parse; nothing here catches a failure from Color.parseColor.
            view.setNormalColor(Color.parseColor(item.getTabNameNormalColor()));
            view.setSelectedColor(Color.parseColor(item.getTabNameSelectedColor()));
            String animUrl = item.getTabEnterLottieJson();
            // The view receives empty strings instead of null for missing enter or exit
            // animations.
            if (animUrl == null) {
                animUrl = "";
            }

            view.setEnterAnimUrl(animUrl);
            animUrl = item.getTabExitLottieJson();
            if (animUrl == null) {
                animUrl = "";
            }

            view.setExitAnimUrl(animUrl);

            view.setOnClickListener(view1 -> {
                // Reports the click to the GrowingIO autotrack SDK. It then looks up the config by
                // the captured position at click time, so it sees the list as left by any later
                // setData.
                ViewClickInjector.viewOnClick(null, view1);
                Function2<? super Integer,? super MoodConfig,Unit> clickListener = itemClickListener;
                if(clickListener != null){
                    MoodConfig moodConfig = moodTabList.get(position);
                    Intrinsics.checkNotNullExpressionValue(moodConfig,"get(...)");
                    clickListener.invoke(position,moodConfig);
                }
            });
            titleView = view;
        }

        badgePagerTitleView.setInnerPagerTitleView((IPagerTitleView)titleView);
        return (IPagerTitleView)badgePagerTitleView;
    }

    @Override
    @NonNull
    public IPagerIndicator getIndicator(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NCMoodIndicator existing = this.ncMoodIndicator;
        if (existing != null) {
            return (IPagerIndicator)existing;
        } else {
            // Mask 6 gives null attrs and defStyle 0. The new indicator copies the current list,
            // so a later setData on this adapter does not update it.
            NCMoodIndicator indicator = new NCMoodIndicator(context, null,0,6,null);
            indicator.setData(moodTabList);
            return (IPagerIndicator)indicator;
        }
    }

    public final void setData(@NonNull List<MoodConfig> moodTabList) {
        Intrinsics.checkNotNullParameter(moodTabList, "moodTabList");
        this.moodTabList.clear();
        this.moodTabList.addAll(moodTabList);
        notifyDataSetChanged();
    }

    public final void setItemClickListener(@Nullable Function2<? super Integer, ? super MoodConfig, Unit> listener) {
        itemClickListener = listener;
    }

    @Nullable
    public final Function2<Integer, MoodConfig, Unit> getItemClickListener() {
        // Unchecked cast from the wildcard type that the setter stores.
        return (Function2<Integer, MoodConfig, Unit>) itemClickListener;
    }
}
