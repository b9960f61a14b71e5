/*
 * Request bean with no fields of its own that its @Get annotation maps to a GET of the hot-search
 * top-hot-app path.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(path = "/api/sparta/hot-search/top-hot-app")
public final class SearchHotPostRequestBean extends RequestBaseBean {
    public SearchHotPostRequestBean() {
        super(null, 0, null, 0, null, null, null, null, 255, null);
    }
}
