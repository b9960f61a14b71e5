/*
 * Supplies the default list of client common parameters through one shared instance, since the
 * constructor is private.
 */
package com.elvovel.app.florida.modules.hybrid.bridge;

import com.elvovel.app.florida.modules.hybrid.bridge.test.entity.HybridCommonParamEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;

public final class HybridCommonParamUtil {
    @NonNull
    public static final HybridCommonParamUtil INSTANCE = new HybridCommonParamUtil();

    @NonNull
    public static final String CACHE_KEY_HYBRID_COMMON_PARAM = "cache_key_hybrid_common_param";

    private HybridCommonParamUtil() {
    }

    /**
     * 获取默认的客户端公共变量
     */
    @NonNull
    public final List<HybridCommonParamEntity> getDefaultParams() {
        // A new mutable list is built on every call, so a caller can change it without affecting
        // later calls; its one entry is named isDebug with value "true".
        return CollectionsKt.mutableListOf(new HybridCommonParamEntity("isDebug", "true", true));
    }
}
