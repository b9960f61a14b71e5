/*
 * Request bean with no fields. Its @Get path annotation is the only thing that sets it apart from
 * the other parameterless beans here.
 */
package com.elvovel.app.florida.modules.userInfo.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(
    path = "/completeness/top-career-jobs"
)
public final class TopJobsRequestBean extends RequestBaseBean {
    public TopJobsRequestBean() {
        super(null,0,null,0,null,null,null,null,255,null);
    }
}
