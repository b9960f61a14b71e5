/*
 * Holds constants for the hot-rank feature: the router path, the widget guide type, the header and
 * guide image URLs, and the ordered rank tab list. HotRankPageAdapter reads this list both for its
 * page count and for the tab at each position. Changing the list therefore changes which pages the
 * pager builds.
 */
package com.elvovel.app.florida.modules.hotRank;

import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity;
import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity.Companion.RankTab;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;

public final class HotRankConstants {

    @NonNull
    public static final String APPWIDGET_GUIDE_TYPE_HOT_RANK = "hot_rank";
    @NonNull
    public static final HotRankConstants INSTANCE = new HotRankConstants();
    @NonNull
    public static final String PAGE_ROUTER_HOT_RANK = "/hotRank/home";
    @NonNull
    public static final String URL_HEADER_BG = "https://cdn.example/files/bg_hot_rank_header.png";
    @NonNull
    public static final String URL_HEADER_ICON = "https://cdn.example/files/ic_hot_rank_header_3.png";
    @NonNull
    public static final String URL_HEADER_TXT = "https://cdn.example/files/ic_hot_rank_header_txt2.png";
    @NonNull
    public static final String URL_IMG_APPWIDGET_GUIDE_HOT_RANK = "https://cdn.example/files/bg_appwidget_guide_add_content.png";


    /**
     * This list is shared and mutable. Positions 0, 1 and 2 map to posts, subjects and creators,
     * so reordering or adding entries changes what each pager page shows.
     */
    @NonNull
    public final static List<RankTab> hotRankTabs = CollectionsKt.mutableListOf(
            RankTab.HOT_POST,
            RankTab.HOT_SUBJECT,
            RankTab.HOT_CREATOR
    );

    private HotRankConstants() {
    }

    /**
     * Returns the shared list itself, so callers see every change made to it.
     */
    @NonNull
    public final List<RankTab> getHotRankTabs() {
        return hotRankTabs;
    }
}
