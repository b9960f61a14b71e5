/*
 * Turns a raw JSON string into an NCResponseBean wrapping JobListData. It uses the Gson instance
 * held by the given KcHttpRequest and the generic type from JobListTypeToken.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData

class JobListStringParser(private val request: KcHttpRequest) : (String) -> NCResponseBean<JobListData> {
    override fun invoke(s: String): NCResponseBean<JobListData> {
        return request.gson.fromJson(s, JobListTypeToken().type)
    }
}
