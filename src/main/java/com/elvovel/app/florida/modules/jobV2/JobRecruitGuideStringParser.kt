/*
 * Deserializes a JSON string into NCResponseBean<JobRecruitExchangeGuide> with the request's Gson.
 * JobRecruitGuideResponseParser creates one for each response and passes it on as the body parser.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecruitExchangeGuide

class JobRecruitGuideStringParser(private val request: KcHttpRequest) : (String) -> NCResponseBean<JobRecruitExchangeGuide> {
    override fun invoke(s: String): NCResponseBean<JobRecruitExchangeGuide> {
        // A fresh TypeToken subclass instance supplies the full parameterized type on each call.
        return request.gson.fromJson(s, JobRecruitGuideTypeToken().type)
    }
}
