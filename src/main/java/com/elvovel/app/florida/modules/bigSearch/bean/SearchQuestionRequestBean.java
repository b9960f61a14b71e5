/*
 * Holds the parameters of one question search, sent as the body of BigSearchApi.searchQuestion,
 * with the GrowingIO fields inherited from SearchBaseRequestBean. All fields are final. The full
 * constructor null-checks query and type, and the masked constructor fills in defaults before
 * delegating to it.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchQuestionRequestBean extends SearchBaseRequestBean {
    private final int page;
    private final int pageSize;
    private final int questionType;
    private final int showTotalCount;

    @Nullable
    private final String order;

    @NotNull
    private final String query;

    @NotNull
    private final String type;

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

    public final int getQuestionType() {
        return this.questionType;
    }

    public final int getShowTotalCount() {
        return this.showTotalCount;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    /**
     * Bits 8, 32 and 64 set order to null, pageSize to 20 and showTotalCount to 0. Query, type,
     * questionType and page always come from the arguments. Example: mask 96 (32+64) with pageSize
     * 50 yields pageSize 20 and showTotalCount 0. The default page size here is 20, unlike the 10
     * used by the other search request beans.
     */
    public SearchQuestionRequestBean(String query, String type, int questionType, String order, int page, int pageSize, int showTotalCount, int mask, DefaultConstructorMarker marker) {
        this(query, type, questionType, (mask & 8) != 0 ? null : order, page, (mask & 32) != 0 ? 20 : pageSize, (mask & 64) != 0 ? 0 : showTotalCount);
    }

    public SearchQuestionRequestBean(@NotNull String query, @NotNull String type, int questionType, @Nullable String order, int page, int pageSize, int showTotalCount) {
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
