/*
 * Builds analytics trace maps for feed items. Each default method forwards to a static helper, and
 * the helpers call back through the interface, so an implementer that overrides
 * assembleItemTraceData changes the base of every trace map.
 */
package com.elvovel.app.nc_core.entity.feed.common;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NCCommonItemBean {

    /**
     * 埋点用，构造基本item信息，涉及到业务，由实现类根据自身情况判断
     * @return 基本信息
     */
    @NotNull
    default Map<String, Object> assembleItemTraceData() { return DefaultImpls.assembleItemTraceData(this); }

    /**
     * 默认通用的构造 item 通用信息，如有基本的埋点信息则一同构建，最通用的一列埋点信息
     * @return 最通用埋点信息
     */
    @NotNull
    default Map<String, Object> requireCommonTraceMap() { return DefaultImpls.requireCommonTraceMap(this); }

    /**
     * Starts from assembleItemTraceData and overlays extra, so extra wins on key clashes; a null
     * extra leaves the base map as is.
     */
    @NotNull
    default Map<String, Object> requireCommonTraceMap(@Nullable Map<String, ?> extra) { return DefaultImpls.requireCommonTraceMap(this, extra); }

    final class DefaultImpls {

        @NotNull
        public static Map<String, Object> assembleItemTraceData(@NotNull NCCommonItemBean bean) {
            // A fresh LinkedHashMap per call keeps insertion order and lets callers add entries
            // without touching other items' maps.
            return new LinkedHashMap<>();
        }

        @NotNull
        public static Map<String, Object> requireCommonTraceMap(@NotNull NCCommonItemBean bean) {
            return bean.requireCommonTraceMap(null);
        }

        @NotNull
        public static Map<String, Object> requireCommonTraceMap(@NotNull NCCommonItemBean bean,
                @Nullable Map<String, ?> extra) {
            // Relies on assembleItemTraceData returning a mutable map, since putAll writes into
            // it.
            Map<String, Object> result = bean.assembleItemTraceData();
            if (extra != null) {
                result.putAll(extra);
            }
            return result;
        }
    }
}
