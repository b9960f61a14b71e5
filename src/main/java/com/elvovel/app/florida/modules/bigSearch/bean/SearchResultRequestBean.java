package com.elvovel.app.florida.modules.bigSearch.bean;

import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Request body shared by the salary and user searches; query and type are required.
 */
public final class SearchResultRequestBean extends SearchBaseRequestBean {
    private final int page;
    private final int pageSize;
    private final int showTotalCount;
    private final int v;

    @Nullable2
    private final String order;

    @NonNull2
    private final String query;

    @NonNull2
    private final String type;

    @Nullable2
    private final List<String> city;

    @Nullable2
    private final String eduLevel;

    @Nullable2
    private final List<SearchTag> tag;

    @Nullable2
    public final List<String> getCity() {
        return this.city;
    }

    @Nullable2
    public final String getEduLevel() {
        return this.eduLevel;
    }

    @Nullable2
    public final String getOrder() {
        return this.order;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NonNull2
    public final String getQuery() {
        return this.query;
    }

    public final int getShowTotalCount() {
        return this.showTotalCount;
    }

    @Nullable2
    public final List<SearchTag> getTag() {
        return this.tag;
    }

    @NonNull2
    public final String getType() {
        return this.type;
    }

    public final int getV() {
        return this.v;
    }

    /**
     * Synthetic defaults constructor: bit 8 sets v=1, 16 sets pageSize=10, 32 sets order=null, 64
     * sets city=null, 128 sets eduLevel=null, 256 sets tag=null, 512 sets showTotalCount=0. For
     * example, mask 24 gives v=1 and pageSize=10 with the rest as passed.
     */
    public SearchResultRequestBean(String query, String type, int page, int v, int pageSize, String order, List city, String eduLevel, List tag, int showTotalCount, int mask, DefaultConstructorMarker marker) {
        this(query, type, page, (mask & 8) != 0 ? 1 : v, (mask & 16) != 0 ? 10 : pageSize, (mask & 32) != 0 ? null : order, (mask & 64) != 0 ? null : city, (mask & 128) != 0 ? null : eduLevel, (mask & 256) != 0 ? null : tag, (mask & 512) != 0 ? 0 : showTotalCount);
    }

    public SearchResultRequestBean(@NonNull2 String query, @NonNull2 String type, int page, int v, int pageSize, @Nullable2 String order, @Nullable2 List<String> city, @Nullable2 String eduLevel, @Nullable2 List<SearchTag> tag, int showTotalCount) {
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
