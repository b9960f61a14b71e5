package com.elvovel.app.florida.modules.bigSearch.bean;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Request body for the question search endpoint; query and type are required.
 */
public final class SearchQuestionRequestBean extends SearchBaseRequestBean {
    private final int page;
    private final int pageSize;
    private final int questionType;
    private final int showTotalCount;

    @Nullable2
    private final String order;

    @NonNull2
    private final String query;

    @NonNull2
    private final String type;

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

    public final int getQuestionType() {
        return this.questionType;
    }

    public final int getShowTotalCount() {
        return this.showTotalCount;
    }

    @NonNull2
    public final String getType() {
        return this.type;
    }

    /**
     * Synthetic defaults constructor: bit 8 sets order=null, bit 32 sets pageSize=20, bit 64 sets
     * showTotalCount=0. For example, mask 96 gives pageSize 20 and showTotalCount 0. The default
     * page size of 20 differs from the 10 used by the other search beans.
     */
    public SearchQuestionRequestBean(String query, String type, int questionType, String order, int page, int pageSize, int showTotalCount, int mask, DefaultConstructorMarker marker) {
        this(query, type, questionType, (mask & 8) != 0 ? null : order, page, (mask & 32) != 0 ? 20 : pageSize, (mask & 64) != 0 ? 0 : showTotalCount);
    }

    public SearchQuestionRequestBean(@NonNull2 String query, @NonNull2 String type, int questionType, @Nullable2 String order, int page, int pageSize, int showTotalCount) {
        super();
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(type, "type");
        this.query = query;
        this.type = type;
        this.questionType = questionType;
        this.order = order;
        this.page = page;
        this.pageSize = pageSize;
        this.showTotalCount = showTotalCount;
    }
}
