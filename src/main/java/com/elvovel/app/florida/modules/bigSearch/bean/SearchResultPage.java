/*
 * Page of feed items that searchQuestion, searchSalary and searchUser resolve to. It extends
 * PageResult with an optional related-search entity.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PageResult;
import org.jetbrains.annotations.Nullable;

public class SearchResultPage extends PageResult<CommonItemDataV2<?>> {

    @Nullable
    private final BigSearchRelatedListEntity relateSearch;

    public SearchResultPage(BigSearchRelatedListEntity relateSearch, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : relateSearch);
    }

    @Nullable
    public final BigSearchRelatedListEntity getRelateSearch() {
        return this.relateSearch;
    }

    public SearchResultPage(@Nullable BigSearchRelatedListEntity relatedList) {
        super();
        this.relateSearch = relatedList;
    }

    /**
     * Passes mask 1, which leaves relateSearch null.
     */
    public SearchResultPage() {
        this(null, 1, null);
    }
}
