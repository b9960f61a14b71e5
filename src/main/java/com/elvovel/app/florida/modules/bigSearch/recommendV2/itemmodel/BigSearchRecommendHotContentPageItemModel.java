/*
 * Fills in the hooks of the generic hot page model to give the hot-post board for the recommend
 * area, using HotDiscussPost items. It supplies the board's drawables and wraps each post in a
 * BigSearchRecommendHotContentItemModel row. A tapped post is routed to HotRankUtils' hot-content
 * screen. The class also builds the tracking fields and the page type used for analytics.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.itemmodel;

import android.content.Context;
import android.view.View;

import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.FragmentBigsearchRecommendHotV2Binding;
import com.elvovel.app.florida.modules.bigSearch.bean.HotDiscussPost;
import com.elvovel.app.florida.modules.hotRank.HotRankUtils;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nc_core.utils.NCFeatureUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BigSearchRecommendHotContentPageItemModel extends BigSearchRecommendBaseHotPageItemModel<HotDiscussPost> {

    public BigSearchRecommendHotContentPageItemModel(@Nullable List<HotDiscussPost> data) {
        super(data);
    }

    @Override
    public int getBackgroundRes() {
        return R.drawable.bg_search_recommend_hot_content;
    }

    @Override
    public int getHeaderBg() {
        return R.drawable.bg_bigsearch_recommend_hot_content_head;
    }

    @Override
    public int getHeaderIcon() {
        return R.drawable.ic_bigsearch_recommend_hot_content;
    }

    @Override
    public void onItemClick(@NotNull HotDiscussPost data) {
        CementBindingViewHolder<FragmentBigsearchRecommendHotV2Binding> mHolder = getMHolder();
        if (mHolder == null) return;

        FragmentBigsearchRecommendHotV2Binding mBinding = mHolder.getMBinding();
        if (mBinding == null) return;

        View root = mBinding.getRoot();
        if (root == null) return;
        Context context = root.getContext();
        if (context == null) return;

        HotRankUtils.INSTANCE.launchHotContentTerminal(context, data);
    }

    @NotNull
    @Override
    public CementModel<?> transModel(@NotNull HotDiscussPost data) {
        return new BigSearchRecommendHotContentItemModel(data);
    }

    @NotNull
    @Override
    public Gio.PageType getGioType() {
        return Gio.PageType.SEARCH_HOT_POST;
    }

    @NotNull
    @Override
    public Map<String, String> hotListMap(@NotNull HotDiscussPost data) {
        // LinkedHashMap keeps insertion order, so the tracking fields come out in the order they
        // are put here.
        Map map = new LinkedHashMap();
        map.put("listName_var", "热帖榜");
        // The numeric id is turned into text because every value in this map is a string.
        map.put("contentID_var", String.valueOf(data.getId()));
        map.put("contentName_var", data.getTitle());
        // The hot value is formatted by getKNumberToDisplay, and then a fixed suffix is appended.
        map.put("hotOrViewNumber_var", NCFeatureUtils.Companion.getKNumberToDisplay(data.getHotValue()) + "热度");
        // isFeed picks between two labels: one for feed items and one for ordinary posts.
        map.put("contentType_var", data.isFeed() ? "动态" : "帖子");
        return map;
    }

}
