/*
 * Turns feed exposure and click events on big-search results into events sent with
 * Gio.instance.track. Both paths start from getDataTrackMap, which merges per-item search data,
 * page extras, caller parameters and a 1-based position. The map is then reshaped by result tab:
 * job results rename pageTab1_var to tabType_var and send job-card events, while other tabs drop
 * the search source and word keys. Exposure of a card box also reports each child under the box's
 * position, and brand-ad items add an ad event before the generic result view.
 */
package com.elvovel.app.florida.modules.bigSearch.track;

import com.elvovel.app.florida.common.bean.CardBox;
import com.elvovel.app.florida.common.bean.companyBrand.AdInfo;
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandAd;
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandBaseInfo;
import com.elvovel.app.florida.common.bean.companyBrand.CompanyTerminalInfo;
import com.elvovel.app.florida.common.gio.GioSearchData;
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker;
import com.elvovel.app.router.app.service.AppSearchService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nBigSearchFeedTracker.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BigSearchFeedTracker.kt\ncom/nowcoder/app/florida/modules/bigSearch/track/BigSearchFeedTracker\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,152:1\n1872#2,3:153\n*S KotlinDebug\n*F\n+ 1 BigSearchFeedTracker.kt\ncom/nowcoder/app/florida/modules/bigSearch/track/BigSearchFeedTracker\n*L\n60#1:153,3\n*E\n")
public final class BigSearchFeedTracker extends NCFeedTracker {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Result tab type given at construction. It is compared with the JOB tab's type to choose
     * job-card events over generic search events.
     */
    @NotNull
    private final String resultType;

    /**
     * Settable callback taking an item and an Integer, exposed through getClickTrackCb and
     * setClickTrackCb.
     */
    @Nullable
    private Function2<? super NCCommonItemBean, ? super Integer, Unit> clickTrackCb;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BigSearchFeedTracker(@NotNull String resultType) {
        // Fixed page name passed to the base tracker's PageInfo.
        super(new NCFeedTracker.PageInfo("大搜"));
        this.resultType = resultType;
    }

    private final Map<String, Object> getCompanyAdBaseTrackMap(CompanyBrandBaseInfo companyBrandBaseInfo, int position) {
        // Shared brand-ad fields. Here pit_var is the raw position, unlike getDataTrackMap, which
        // adds one: position 2 gives "2" here but "3" there.
        return MapsKt.hashMapOf(TuplesKt.to("ADType_var", "116-品牌专区"), TuplesKt.to("adGenre_var", "品牌广告"), TuplesKt.to("companyID_var", String.valueOf(companyBrandBaseInfo.getId())), TuplesKt.to("pit_var", String.valueOf(position)));
    }

    private final void trackCardClick(NCCommonItemBean nCCommonItemBean, int position, Map<String, String> map) {
        Map<String, Object> dataTrackMap = getDataTrackMap(nCCommonItemBean, position, map);
        // Job results move pageTab1_var into tabType_var, defaulting to an empty string when
        // absent, so the job event carries the tab under its own key.
        if (Intrinsics.areEqual(this.resultType, AppSearchService.ResultTab.JOB.getType())) {
            Object remove = dataTrackMap.remove("pageTab1_var");
            if (remove == null) {
                remove = "";
            }
            dataTrackMap.put("tabType_var", remove);
            Gio.instance.track("jobCardCLick", dataTrackMap);
        } else {
            // Other tabs strip the search source and word before sending the generic click event.
            dataTrackMap.remove("searchFrom_var");
            dataTrackMap.remove("searchWord_var");
            Gio.instance.track("searchResultClick", dataTrackMap);
        }
    }

    private final void trackCardExposure(NCCommonItemBean nCCommonItemBean, int position, Map<String, String> map) {
        Map<String, Object> dataTrackMap = getDataTrackMap(nCCommonItemBean, position, map);
        // Job exposure returns early, so it never also sends searchResultView, the card box events
        // or the brand-ad events below.
        if (Intrinsics.areEqual(this.resultType, AppSearchService.ResultTab.JOB.getType())) {
            Object remove = dataTrackMap.remove("pageTab1_var");
            if (remove == null) {
                remove = "";
            }
            dataTrackMap.put("tabType_var", remove);
            Gio.instance.track("jobCardShow", dataTrackMap);
            return;
        }
        if (nCCommonItemBean instanceof CardBox) {
            List<NCCommonItemBean> dataList = ((CardBox) nCCommonItemBean).getDataList();
            if (dataList != null) {
                // index counts from 0. The negative check only trips if the counter wraps past
                // Integer.MAX_VALUE, and then it throws.
                int index = 0;
                for (Object item : dataList) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Each child map is built with the child's own index. Then pit_var is
                    // overwritten with the box's pit, and cardPit_var is set to the 1-based child
                    // index. For a box at position 2, the first child gets pit_var "3" and
                    // cardPit_var "1".
                    Map<String, Object> itemTrackMap = getDataTrackMap((NCCommonItemBean) item, index, map);
                    Object pit = dataTrackMap.get("pit_var");
                    if (pit == null) {
                        pit = "";
                    }
                    itemTrackMap.put("pit_var", pit);
                    itemTrackMap.put("cardPit_var", String.valueOf(nextIndex));
                    doCardExposure(itemTrackMap);
                    index = nextIndex;
                }
            }
        } else {
            CharSequence charSequence = null;
            if (nCCommonItemBean instanceof CompanyBrandAd) {
                Gio gio = Gio.instance;
                // Brand ads reuse the CompanyBrandBaseInfo fields and add a style value.
                // entityID_var takes String.valueOf of the ad info id, or of null when ad info is
                // missing.
                Map<String, Object> companyAdBaseTrackMap = getCompanyAdBaseTrackMap((CompanyBrandBaseInfo) nCCommonItemBean, position);
                companyAdBaseTrackMap.put("AdStyle_var", "APP-图标橱窗样式");
                AdInfo adInfo = ((CompanyBrandAd) nCCommonItemBean).getAdInfo();
                if (adInfo != null) {
                    charSequence = adInfo.getId();
                }
                companyAdBaseTrackMap.put("entityID_var", String.valueOf(charSequence));
                Unit unit = Unit.INSTANCE;
                gio.track("ADCompanyShow", companyAdBaseTrackMap);
            } else if (nCCommonItemBean instanceof CompanyTerminalInfo) {
                Gio gio2 = Gio.instance;
                Map<String, Object> companyAdBaseTrackMap2 = getCompanyAdBaseTrackMap((CompanyBrandBaseInfo) nCCommonItemBean, position);
                companyAdBaseTrackMap2.put("AdStyle_var", "APP-文本橱窗样式");
                AdInfo adInfo2 = ((CompanyTerminalInfo) nCCommonItemBean).getAdInfo();
                if (adInfo2 != null) {
                    charSequence = adInfo2.getId();
                }
                companyAdBaseTrackMap2.put("entityID_var", String.valueOf(charSequence));
                Unit unit2 = Unit.INSTANCE;
                gio2.track("ADCompanyShow", companyAdBaseTrackMap2);
            }
        }
        // Reached for every non-job item, including card boxes and brand ads, so those also emit
        // the outer searchResultView.
        doCardExposure(dataTrackMap);
    }

    /**
     * Mutates the given map, removing the search source and word keys before sending
     * searchResultView.
     */
    private final void doCardExposure(Map<String, Object> map) {
        map.remove("searchFrom_var");
        map.remove("searchWord_var");
        Gio.instance.track("searchResultView", map);
    }

    @Nullable
    public final Function2<NCCommonItemBean, Integer, Unit> getClickTrackCb() {
        return (Function2<NCCommonItemBean, Integer, Unit>) this.clickTrackCb;
    }

    @NotNull
    public final HashMap<String, String> getJobCardPageExtraParams() {
        // Fixed parameters for job card pages plus the log id from getLogId(). A fresh map is
        // built on each call.
        return MapsKt.hashMapOf(TuplesKt.to("pageSource", "5021"), TuplesKt.to("channel", "mainSiteSearch"), TuplesKt.to("deliverSource", "21"), TuplesKt.to("logid", getLogId()));
    }

    @NotNull
    public final String getResultType() {
        return this.resultType;
    }

    public final void setClickTrackCb(@Nullable Function2<? super NCCommonItemBean, ? super Integer, Unit> function2) {
        this.clickTrackCb = function2;
    }

    @Override // NCFeedTracker
    @NotNull
    protected Map<String, Object> getDataTrackMap(@NotNull NCCommonItemBean data, int position, @Nullable Map<String, String> map) {
        Intrinsics.checkNotNullParameter(data, "data");
        Map<String, Object> customGioParam = GioSearchData.INSTANCE.getCustomGioParam(data);
        customGioParam.putAll(getPageExtraParams());
        if (map != null) {
            customGioParam.putAll(map);
        }
        customGioParam.put("pit_var", String.valueOf(position + 1));
        return customGioParam;
    }

    @Override // NCFeedTracker
    public void track(@NotNull NCCommonItemBean data, int position, @NotNull String trackType, @Nullable Map<String, String> map) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(trackType, "trackType");
    }

    @Override // NCFeedTracker
    public void track(@NotNull NCCommonItemBean data, int position, @NotNull NCFeedTracker.NCFeedTrackType trackType, @Nullable Map<String, String> map) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(trackType, "trackType");
        // Only EXPOSURE and CLICK are tracked; any other type is ignored.
        switch (trackType) {
            case EXPOSURE:
                trackCardExposure(data, position, map);
                return;
            case CLICK:
                trackCardClick(data, position, map);
                return;
            default:
                return;
        }
    }
}
