/*
 * Carries the parameters posted as the body of BigSearchApi.searchSalary, adding city and
 * education-level filters to the query, type, paging and tag fields. All fields are fixed except
 * listCount, which stays 0 until setListCount is called. The inherited cuid and gioParams come
 * from SearchBaseRequestBean.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchResultRequestBean extends SearchBaseRequestBean {
    private final int page;
    private final int pageSize;
    private final int showTotalCount;
    private final int v;

    @Nullable
    private final String order;

    @NotNull
    private final String query;

    @NotNull
    private final String type;

    @Nullable
    private final List<String> city;

    @Nullable
    private final String eduLevel;

    @Nullable
    private final List<SearchTag> tag;

    /**
     * Number of items the result list already holds; set after construction.
     */
    private int listCount;

    @Nullable
    public final List<String> getCity() {
        return this.city;
    }

    public final int getListCount() {
        return this.listCount;
    }

    public final void setListCount(int listCount) {
        this.listCount = listCount;
    }

    @Nullable
    public final String getEduLevel() {
        return this.eduLevel;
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

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final int getV() {
        return this.v;
    }

    /**
     * Each set bit picks a default: 8 gives v=1, 16 gives pageSize=10, 32 gives order=null, 64
     * gives city=null, 128 gives eduLevel=null, 256 gives tag=null and 512 gives showTotalCount=0.
     * Query, type and page are never defaulted. Example: mask 192 (64+128) drops city and eduLevel
     * and keeps every other passed value. The bits up to 32 match SearchAllResultRequestBean;
     * above that they map to different fields.
     */
    public SearchResultRequestBean(String query, String type, int page, int v, int pageSize, String order, List city, String eduLevel, List tag, int showTotalCount, int mask, DefaultConstructorMarker marker) {
        this(query, type, page, (mask & 8) != 0 ? 1 : v, (mask & 16) != 0 ? 10 : pageSize, (mask & 32) != 0 ? null : order, (mask & 64) != 0 ? null : city, (mask & 128) != 0 ? null : eduLevel, (mask & 256) != 0 ? null : tag, (mask & 512) != 0 ? 0 : showTotalCount);
    }

    /**
     * The city and tag lists are stored as the references the caller passed, so later changes to
     * those lists are visible in the bean.
     */
    public SearchResultRequestBean(@NotNull String query, @NotNull String type, int page, int v, int pageSize, @Nullable String order, @Nullable List<String> city, @Nullable String eduLevel, @Nullable List<SearchTag> tag, int showTotalCount) {
        super();
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(type, "type");
        this.query = query;
        this.type = type;
        this.page = page;
        this.v = v;
        this.pageSize = pageSize;
        this.order = order;
        this.city = city;
        this.eduLevel = eduLevel;
        this.tag = tag;
        this.showTotalCount = showTotalCount;
    }
}
