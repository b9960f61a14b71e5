/*
 * Keeps the generic type NCResponseBean<JobRecruitExchangeGuide> at runtime, so
 * JobRecruitGuideStringParser can give Gson the full parameterized type.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecruitExchangeGuide
import com.google.gson.reflect.TypeToken

class JobRecruitGuideTypeToken : TypeToken<NCResponseBean<JobRecruitExchangeGuide>>()
