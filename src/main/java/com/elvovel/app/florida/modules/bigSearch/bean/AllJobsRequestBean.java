/*
 * Request bean with no fields of its own that its @Get annotation maps to a GET of the all-jobs
 * profile path.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(path = "/profile/allJobs")
public final class AllJobsRequestBean extends RequestBaseBean {
    public AllJobsRequestBean() {
        super(null, 0, null, 0, null, null, null, null, 255, null);
    }
}
