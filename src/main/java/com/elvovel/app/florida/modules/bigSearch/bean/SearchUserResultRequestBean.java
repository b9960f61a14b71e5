/*
 * Immutable request parameters for a user search: a query string, a type string, a page number,
 * four integer type flags, a page size and a flag for showing the total count. All of them are
 * fixed at construction and read back through getters.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class SearchUserResultRequestBean extends SearchBaseRequestBean {
    @NonNull
    private final String query;

    @NonNull
    private final String type;
    private final int page;

    private final int uiType;
    private final int umType;
    private final int ujType;
    private final int usType;

    private final int pageSize;

    private final int showTotalCount;

    /**
     * Fills in defaults for omitted trailing arguments. Each set bit in mask replaces one
     * argument: 8, 16, 32 and 64 zero the four type ints, 128 sets pageSize to 20, and 256 zeroes
     * showTotalCount. For example, mask 136 (8 + 128) gives uiType 0 and pageSize 20, and the
     * other values pass through; query, type and page are always taken as given.
     */
    public SearchUserResultRequestBean(String query, String type, int page, int uiType, int umType, int ujType, int usType, int pageSize, int showTotalCount, int mask, DefaultConstructorMarker marker) {
        this(query, type, page, (mask & 8) != 0 ? 0 : uiType, (mask & 16) != 0 ? 0 : umType, (mask & 32) != 0 ? 0 : ujType, (mask & 64) != 0 ? 0 : usType, (mask & 128) != 0 ? 20 : pageSize, (mask & 256) != 0 ? 0 : showTotalCount);
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NonNull
    public final String getQuery() {
        return this.query;
    }

    public final int getShowTotalCount() {
        return this.showTotalCount;
    }

    @NonNull
    public final String getType() {
        return this.type;
    }

    public final int getUiType() {
        return this.uiType;
    }

    public final int getUjType() {
        return this.ujType;
    }

    public final int getUmType() {
        return this.umType;
    }

    public final int getUsType() {
        return this.usType;
    }

    public SearchUserResultRequestBean(@NonNull String query, @NonNull String type, int page, int uiType, int umType, int ujType, int usType, int pageSize, int showTotalCount) {
        super();
        // Throws before any field is assigned if query or type is null.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(type, "type");
        this.query = query;
        this.type = type;
        this.page = page;
        this.uiType = uiType;
        this.umType = umType;
        this.ujType = ujType;
        this.usType = usType;
        this.pageSize = pageSize;
        this.showTotalCount = showTotalCount;
    }
}
