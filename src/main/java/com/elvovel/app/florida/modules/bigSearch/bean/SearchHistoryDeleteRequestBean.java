/*
 * Form-POST request bean that names the one query to delete at the delete-latest-query path given
 * by its annotation.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@PostByForm(path = "/search/delete-latest-query")
public final class SearchHistoryDeleteRequestBean extends RequestBaseBean {

    @NotNull
    private final String query;

    /**
     * Passes mask 1 to the masked constructor, so query becomes the empty string rather than null.
     */
    public SearchHistoryDeleteRequestBean() {
        this(null, 1, null);
    }

    @NotNull
    public final String getQuery() {
        return this.query;
    }

    public SearchHistoryDeleteRequestBean(@NotNull String query) {
        super(null, 0, null, 0, null, null, null, null, 255, null);
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    /**
     * Only bit 1 is checked; when it is set the passed query is ignored, and the full constructor
     * still rejects a null query when the bit is clear.
     */
    public SearchHistoryDeleteRequestBean(String query, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : query);
    }
}
