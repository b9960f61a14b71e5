/*
 * Decodes a raw JSON body string into NCResponseBean<JobPageData> with the request's Gson
 * instance, reading the generic type from JobPageTypeCapture.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobPageData

class JobPageParser(private val request: KcHttpRequest) :
    Function1<String, NCResponseBean<JobPageData>> {
    /**
     * A fresh JobPageTypeCapture is made on each call, and only its type is read.
     */
    override fun invoke(it: String): NCResponseBean<JobPageData> =
        request.gson.fromJson<NCResponseBean<JobPageData>>(
            it,
            JobPageTypeCapture().type
        )
}
