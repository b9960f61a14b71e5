/*
 * Describes a GET request for one moment's detail, identified by a single non-null id string, with
 * all base request fields left at their defaults.
 */
package com.elvovel.app.florida.modules.feed.commonbean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Get(path = "/api/sparta/new-moment/detail")
public final class GetCommentInfoRequestBean extends RequestBaseBean {
    @NotNull
    private final String id;
    public GetCommentInfoRequestBean(@NotNull String str) {
        // all base request fields take their defaults
        super(null, 0, null, 0, null, null, null, null, 255, null);
        // The id is checked before it is stored, so a null from Java callers fails immediately.
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }
}
