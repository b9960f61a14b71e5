/*
 * Carries the parameters of one search-all request, posted as the body of BigSearchApi.searchAll.
 * Every field except count is fixed at construction, and cuid and gioParams come from
 * SearchBaseRequestBean. The masked constructor fills in defaults for omitted arguments and then
 * delegates to the full constructor, which rejects a null query or type.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchAllResultRequestBean extends SearchBaseRequestBean {

    @NotNull
    private final String query;

    @NotNull
    private final String type;
    private final int page;
    private final int v;
    private final int pageSize;

    @Nullable
    private final String order;

    @Nullable
    private final List<SearchTag> tag;
    private final int showTotalCount;

    @Nullable
    private final String topId;

    @Nullable
    private final String topType;

    /**
     * Number of items the result list already holds; set after construction.
     */
    private int count;

    /**
     * Each set bit replaces one argument with a default: 8 gives v=1, 16 gives pageSize=10, 32
     * gives order=null, 64 gives tag=null, 128 gives showTotalCount=0, 256 gives topId=null and
     * 512 gives topType=null. Bits 1, 2 and 4 are never tested, so query, type and page always
     * come from the arguments. Example: mask 24 (8+16) with page 2 yields page 2, v=1 and
     * pageSize=10 and keeps the passed order and tags. The marker parameter is unused.
     */
    public SearchAllResultRequestBean(String query, String type, int page, int v, int pageSize, String order, List tag, int showTotalCount, String topId, String topType, int mask, DefaultConstructorMarker marker) {
        this(query, type, page, (mask & 8) != 0 ? 1 : v, (mask & 16) != 0 ? 10 : pageSize, (mask & 32) != 0 ? null : order, (mask & 64) != 0 ? null : tag, (mask & 128) != 0 ? 0 : showTotalCount, (mask & 256) != 0 ? null : topId, (mask & 512) != 0 ? null : topType);
    }

    @Nullable
    public final String getOrder() {
        return this.order;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NotNull
    public final String getQuery() {
        return this.query;
    }

    public final int getShowTotalCount() {
        return this.showTotalCount;
    }

    @Nullable
    public final List<SearchTag> getTag() {
        return this.tag;
    }

    @Nullable
    public final String getTopId() {
        return this.topId;
    }

    @Nullable
    public final String getTopType() {
        return this.topType;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final int getV() {
        return this.v;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    /**
     * Stores the tag list reference as given; count stays 0 until setCount is called.
     */
    public SearchAllResultRequestBean(@NotNull String query, @NotNull String type, int page, int v, int pageSize, @Nullable String order, @Nullable List<SearchTag> tag, int showTotalCount, @Nullable String topId, @Nullable String topType) {
        super();
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(type, "type");
        this.query = query;
        this.type = type;
        this.page = page;
        this.v = v;
        this.pageSize = pageSize;
        this.order = order;
        this.tag = tag;
        this.showTotalCount = showTotalCount;
        this.topId = topId;
        this.topType = topType;
    }
}
