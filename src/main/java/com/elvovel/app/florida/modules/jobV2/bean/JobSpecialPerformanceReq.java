/*
 * A GET request bean with no fields of its own for the special-activity basic-info endpoint. Its
 * base constructor gets nulls, zeros and mask 255, the same pattern the other request beans here
 * use.
 */
package com.elvovel.app.florida.modules.jobV2.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(path = "/nccommon/activity/v2/special-activity/basic/info")
public final class JobSpecialPerformanceReq extends RequestBaseBean {
    public JobSpecialPerformanceReq() {
        super(null, 0, null, 0, null, null, null, null, 255, null);
    }
}
