package com.elvovel.app.florida.modules.bigSearch.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

/**
 * Parameterless GET request for hot search queries.
 */
@Get(path = "/home/hot-query")
public final class SearchHotQueryRequestBean extends RequestBaseBean {
    public SearchHotQueryRequestBean() {
        super(null, 0, null, 0, null, null, null, null, 255, null);
    }
}
