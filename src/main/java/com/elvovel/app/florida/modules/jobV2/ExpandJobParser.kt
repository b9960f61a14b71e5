/*
 * Decodes a raw JSON body string into NCResponseBean<JobListData> with the request's Gson
 * instance, reading the generic type from ExpandJobTypeCapture.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData

class ExpandJobParser(private val request: KcHttpRequest) :
    Function1<String, NCResponseBean<JobListData>> {
    /**
     * A fresh ExpandJobTypeCapture is made on each call, and only its type is read.
     */
    override fun invoke(it: String): NCResponseBean<JobListData> =
        request.gson.fromJson<NCResponseBean<JobListData>>(
            it,
            ExpandJobTypeCapture().type
        )
}
