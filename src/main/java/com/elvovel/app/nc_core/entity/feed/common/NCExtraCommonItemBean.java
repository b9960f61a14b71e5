/*
 * Adds a cursor score and free-form extra info to the common trace behaviour. Only the no-argument
 * trace map folds in the extra info, after passing it through the Gio filter.
 */
package com.elvovel.app.nc_core.entity.feed.common;

import com.elvovel.app.nc_core.trace.Gio;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NCExtraCommonItemBean implements NCCommonItemBean {

    //游标分数
    private double cursorScore;
    //扩展信息
    @Nullable
    private Map<String, ?> extraInfo;

    @NotNull
    @Override
    public Map<String, Object> requireCommonTraceMap() {
        // This helper calls requireCommonTraceMap(null), which dispatches to the one-argument
        // override below rather than back here, so there is no recursion.
        Map<String, Object> map = NCCommonItemBean.DefaultImpls.requireCommonTraceMap(this);
        Map<String, Object> filter = Gio.INSTANCE.filterTrackParams(extraInfo);
        if (filter != null) {
            // Added after the base entries, so filtered extra info overrides any base key of the
            // same name.
            map.putAll(filter);
        }
        return map;
    }

    @NotNull
    @Override
    public Map<String, Object> assembleItemTraceData() {
        return NCCommonItemBean.DefaultImpls.assembleItemTraceData(this);
    }

    @NotNull
    @Override
    public Map<String, Object> requireCommonTraceMap(@Nullable Map<String, ?> extra) {
        return NCCommonItemBean.DefaultImpls.requireCommonTraceMap(this, extra);
    }

    public final double getCursorScore() {
        return cursorScore;
    }

    @Nullable
    public final Map<String, Object> getExtraInfo() {
        return (Map<String, Object>) extraInfo;
    }

    public final void setCursorScore(double cursorScore) {
        this.cursorScore = cursorScore;
    }

    public final void setExtraInfo(@Nullable Map<String, ?> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
