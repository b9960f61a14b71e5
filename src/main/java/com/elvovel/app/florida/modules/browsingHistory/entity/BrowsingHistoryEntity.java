/*
 * Paging result for the browsing history list, holding CommonItemDataV2 items plus a start index
 * that defaults to 0.
 */
package com.elvovel.app.florida.modules.browsingHistory.entity;

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2;
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PagingEntity;

public final class BrowsingHistoryEntity
        extends PagingEntity<CommonItemDataV2<? extends NCCommonItemBean>> {

    private final int startIndex;

    public BrowsingHistoryEntity() {
        this(0, 1, null);
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    /**
     * Default-argument form: when bit 0 of the mask is set, the passed start index is ignored and
     * 0 is used, so the no-arg constructor's mask of 1 yields 0.
     */
    public BrowsingHistoryEntity(int startIndex, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0 : startIndex);
    }

    public BrowsingHistoryEntity(int startIndex) {
        super(false, 1, null);
        this.startIndex = startIndex;
    }
}
