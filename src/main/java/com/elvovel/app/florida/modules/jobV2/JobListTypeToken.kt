/*
 * Keeps the generic type NCResponseBean<JobListData> at runtime, so Gson gets the type argument
 * that erasure drops.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData
import com.google.gson.reflect.TypeToken

class JobListTypeToken : TypeToken<NCResponseBean<JobListData>>()
