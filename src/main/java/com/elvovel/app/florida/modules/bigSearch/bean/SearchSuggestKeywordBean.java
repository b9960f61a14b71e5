/*
 * Request bean posted as a body to the search-suggest path, carrying the query, a type string and
 * optional GrowingIO parameters. Unlike the search beans, it extends RequestBaseBean directly, so
 * it holds its own gioParams field and has no cuid.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByBody;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@PostByBody(path = "/api/sparta/app/search/suggest")
public final class SearchSuggestKeywordBean extends RequestBaseBean {

    @Nullable
    private Map<String, String> gioParams;

    @NotNull
    private final String query;

    @NotNull
    private final String type;

    /**
     * Only bit 2 is checked: when it is set, type defaults to "post", and query is always the
     * passed value, which the full constructor rejects if null.
     */
    public SearchSuggestKeywordBean(String query, String type, int mask, DefaultConstructorMarker marker) {
        this(query, (mask & 2) != 0 ? "post" : type);
    }

    @Nullable
    public final Map<String, String> getGioParams() {
        return this.gioParams;
    }

    @NotNull
    public final String getQuery() {
        return this.query;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    /**
     * The only mutable field; query and type stay fixed after construction.
     */
    public final void setGioParams(@Nullable Map<String, String> map) {
        this.gioParams = map;
    }

    public SearchSuggestKeywordBean(@NotNull String query, @NotNull String type) {
        super(null, 0, null, 0, null, null, null, null, 255, null);
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(type, "type");
        this.query = query;
        this.type = type;
    }
}
