/*
 * Fills in the hooks of the generic hot page model to give the hot-topic board for the recommend
 * area, using HotSubject items. It supplies the board's background and header drawables and wraps
 * each topic in a BigSearchRecommendHotSubjectItemModel row. A tapped topic is routed to
 * HotRankUtils' hot-subject screen. The class also builds the tracking fields and the page type
 * used for analytics.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.itemmodel;

import android.content.Context;
import android.view.View;

import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.FragmentBigsearchRecommendHotV2Binding;
import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject;
import com.elvovel.app.florida.modules.hotRank.HotRankUtils;
import com.elvovel.app.nc_core.trace.Gio;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BigSearchRecommendHotSubjectPageItemModel extends BigSearchRecommendBaseHotPageItemModel<HotSubject> {

    public BigSearchRecommendHotSubjectPageItemModel(@Nullable List<HotSubject> data) {
        super(data);
    }

    @Override
    public int getBackgroundRes() {
        return R.drawable.bg_search_recommend_hot_subject;
    }

    @Override
    public int getHeaderBg() {
        return R.drawable.bg_bigsearch_recommend_hot_subject_head;
    }

    @Override
    public int getHeaderIcon() {
        return R.drawable.ic_bigsearch_recommend_hot_subject;
    }

    @Override
    public void onItemClick(@NotNull HotSubject data) {
        CementBindingViewHolder<FragmentBigsearchRecommendHotV2Binding> mHolder = getMHolder();
        if (mHolder == null) return;

        FragmentBigsearchRecommendHotV2Binding mBinding = mHolder.getMBinding();
        if (mBinding == null) return;

        View root = mBinding.getRoot();
        if (root == null) return;
        Context context = root.getContext();
        if (context == null) return;

        HotRankUtils.INSTANCE.launchHotSubjectTerminal(context, data);
    }

    @NotNull
    @Override
    public CementModel<?> transModel(@NotNull HotSubject data) {

        return new BigSearchRecommendHotSubjectItemModel(data);
    }

    @NotNull
    @Override
    public Gio.PageType getGioType() {
        return Gio.PageType.SEARCH_HOT_SUBJECT;
    }

    @NotNull
    @Override
    public Map<String, String> hotListMap(@NotNull HotSubject data) {
        // LinkedHashMap keeps insertion order. Unlike the post board, this map has no content id
        // or content type and carries the topic type instead.
        Map map = new LinkedHashMap();
        map.put("listName_var", "热议榜");
        map.put("contentName_var", data.getContent());
        // The raw hot value is turned into text with String.valueOf, not with the formatted
        // display used on the row.
        map.put("hotOrViewNumber_var", String.valueOf(data.getHotValue()));
        map.put("topicType_var", data.getTopicTypeVar());
        return map;
    }

}
