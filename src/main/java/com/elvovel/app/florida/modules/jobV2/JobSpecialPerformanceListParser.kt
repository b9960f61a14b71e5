/*
 * Deserializes a JSON string into NCResponseBean<List<JobSpecialPerformance>> with the request's
 * Gson. Gson builds whatever the passed Type describes, so the caller must pass the matching
 * parameterized type.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPerformance
import java.lang.reflect.Type

class JobSpecialPerformanceListParser(private val request: KcHttpRequest, private val type: Type) : (String) -> NCResponseBean<List<JobSpecialPerformance>> {
    override fun invoke(s: String): NCResponseBean<List<JobSpecialPerformance>> {
        return request.gson.fromJson(s, type)
    }
}
