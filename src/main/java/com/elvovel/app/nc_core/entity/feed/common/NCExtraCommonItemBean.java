package com.elvovel.app.nc_core.entity.feed.common;

import com.elvovel.app.nc_core.trace.Gio;

import java.util.Map;

import unnamed.NonNull2;
import unnamed.Nullable2;

public class NCExtraCommonItemBean implements NCCommonItemBean {

    //游标分数
    private double cursorScore;
    //扩展信息
    @Nullable2
    private Map<String, ?> extraInfo;

    @NonNull2
    @Override
    public Map<String, Object> requireCommonTraceMap() {
        // The filtered extraInfo is merged after the default map and overrides any keys it shares
        // with it; a null filter result adds nothing.
        Map<String, Object> map = NCCommonItemBean.DefaultImpls.requireCommonTraceMap(this);
        Map<String, Object> filter = Gio.INSTANCE.filterTrackParams(extraInfo);
        if (filter != null) {
            map.putAll(filter);
        }
        return map;
    }

    @NonNull2
    @Override
    public Map<String, Object> assembleItemTraceData() {
        return NCCommonItemBean.DefaultImpls.assembleItemTraceData(this);
    }

    @NonNull2
    @Override
    public Map<String, Object> requireCommonTraceMap(@Nullable2 Map<String, ?> extra) {
        return NCCommonItemBean.DefaultImpls.requireCommonTraceMap(this, extra);
    }

    public final double getCursorScore() {
        return cursorScore;
    }

    @Nullable2
    public final Map<String, Object> getExtraInfo() {
        // This is an unchecked cast; values stored through setExtraInfo keep whatever value type
        // they were given.
        return (Map<String, Object>) extraInfo;
    }

    public final void setCursorScore(double cursorScore) {
        this.cursorScore = cursorScore;
    }

    public final void setExtraInfo(@Nullable2 Map<String, ?> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
