/*
 * Subclasses Gson's TypeToken so the full generic type NCResponseBean<JobPageData> survives
 * erasure.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobPageData
import com.google.gson.reflect.TypeToken

class JobPageTypeCapture : TypeToken<NCResponseBean<JobPageData>>()
