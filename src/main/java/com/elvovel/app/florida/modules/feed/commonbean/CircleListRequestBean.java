/*
 * Describes a GET request to the circle-list path that carries a user id and a search query, with
 * every base request field left at its default. Both values are required non-null; the query
 * defaults to an empty string.
 */
package com.elvovel.app.florida.modules.feed.commonbean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Get(path = "/nccommon/circle/circle-list")
public final class CircleListRequestBean extends RequestBaseBean {
    @NotNull
    private final String query;
    @NotNull
    private final String uid;
    public CircleListRequestBean(@NotNull String str, @NotNull String str2) {
        // all base request fields take their defaults
        super(null, 0, null, 0, null, null, null, null, 255, null);
        // Both arguments are checked before they are stored, so a null from Java callers fails
        // here rather than later.
        Intrinsics.checkNotNullParameter(str, "uid");
        Intrinsics.checkNotNullParameter(str2, "query");
        this.uid = str;
        this.query = str2;
    }

    /**
     * Builds a request with an empty query, so only the user id narrows the result.
     */
    public CircleListRequestBean(@NotNull String str) {
        this(str, "");
    }

    /**
     * Bit 2 of the mask marks the query as omitted; for example, a mask of 2 replaces str2 with an
     * empty string, and a mask of 0 keeps it.
     */
    public CircleListRequestBean(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? "" : str2);
    }

    @NotNull
    public final String getQuery() {
        return this.query;
    }

    @NotNull
    public final String getUid() {
        return this.uid;
    }
}
