/*
 * Helpers for building a date-grouped history list. One decides whether a date needs a new group
 * header. The other picks the date string an item is grouped under. The map passed in belongs to
 * the caller and is updated in place, so the same map must be reused across one whole list build.
 */
package com.elvovel.app.florida.modules.browsingHistory;

import com.elvovel.app.florida.modules.browsingHistory.bean.BrowsingHistoryDateBean;
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2;
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean;

import java.util.Date;
import java.util.Map;

import unnamed.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowsingHistoryUtil {

    @NotNull
    public static final BrowsingHistoryUtil INSTANCE = new BrowsingHistoryUtil();

    private BrowsingHistoryUtil() { }

    /**
     * 需要时创建日期分组项，并记录到 dateSet 中
     * @param dateSet 当前已有的分组日期以及子项目数量
     * @param date 需要判断的日期
     * @return 新建的日期分组模型，已有该分组时返回null
     */
    @Nullable
    public final BrowsingHistoryDateBean insertDateGroupItemModelIfNeed(@NotNull Map<String, Integer> dateSet, @NotNull String date) {
        Intrinsics.checkNotNullParameter(dateSet, "dateSet");
        Intrinsics.checkNotNullParameter(date, "date");
        BrowsingHistoryDateBean model = null;
        // A group is created when the date is absent, mapped to null, or mapped to a count of zero
        // or less, and the count is then set to 0. Example: with {"d"=3}, "d" returns null and
        // leaves the map as it is; with {"d"=0}, "d" returns a new bean and the count stays 0.
        if (!dateSet.containsKey(date) || dateSet.get(date) == null || ((Number) dateSet.get(date)).intValue() <= 0) {
            model = new BrowsingHistoryDateBean(date);
            dateSet.put(date, 0);
        }
        return model;
    }

    /**
     * 通常情况下返回子项时间戳对应的日期，若子项目为null，则返回当前日期
     * @param item 子数据项
     * @return 日期
     */
    @NotNull
    public final String parseShownDate(@Nullable CommonItemDataV2<? extends NCCommonItemBean> item) {
        // A null item falls back to the current clock time, so a date is always produced.
        final String s = DateFormatter.formatDateType3(new Date(item != null ? item.getComponentTimeStamp() : System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(s, "formatDateType3(...)");
        return s;
    }
}
