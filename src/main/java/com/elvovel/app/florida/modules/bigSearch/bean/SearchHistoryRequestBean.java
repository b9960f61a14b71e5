/*
 * Request bean with no fields of its own that its @Get annotation maps to a GET of the last-query
 * search path.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(path = "/search/last-query")
public final class SearchHistoryRequestBean extends RequestBaseBean {
    public SearchHistoryRequestBean() {
        super(null, 0, null, 0, null, null, null, null, 255, null);
    }
}
