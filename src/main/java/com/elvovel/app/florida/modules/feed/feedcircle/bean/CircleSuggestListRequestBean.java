/*
 * Describes a GET request to the public circle recommendation endpoint that carries a page number
 * and a page size. The base bean is always built from its defaults, so only these two fields
 * change from one request to the next.
 */
package com.elvovel.app.florida.modules.feed.feedcircle.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Get(path = "/nccommon/recommendation/circle-public")
public final class CircleSuggestListRequestBean extends RequestBaseBean {
    private final int page;
    private final int pageSize;

    public CircleSuggestListRequestBean(int page, int pageSize) {
        // Base bean built with all of its default values
        super(null, 0, null, 0, null, null, null, null, 255, null);
        this.page = page;
        this.pageSize = pageSize;
    }

    public CircleSuggestListRequestBean(int page) {
        // The one-argument form fixes the page size at 5. For example, new
        // CircleSuggestListRequestBean(2) asks for page 2 with 5 items.
        this(page, 5);
    }

    // Default-arguments constructor: bit 2 of the mask selects the default page size of 5
    public CircleSuggestListRequestBean(int page, int pageSize, int defaultsMask, DefaultConstructorMarker marker) {
        // If the mask has 2 set, the passed size is ignored. For example, (3, 20, 2, null) yields
        // page 3 and size 5, while (3, 20, 0, null) keeps size 20.
        this(page, (defaultsMask & 2) != 0 ? 5 : pageSize);
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }
}
