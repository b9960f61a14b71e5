/*
 * Request bean with no fields of its own that its @Get annotation maps to a GET of the
 * last-week-test home path.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(path = "/home/last-week-test")
public final class SearchExamedRequestBean extends RequestBaseBean {
    public SearchExamedRequestBean() {
        super(null, 0, null, 0, null, null, null, null, 255, null);
    }
}
