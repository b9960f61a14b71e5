/*
 * Declares the Retrofit endpoint for the job square page list. Callers get an implementation
 * through service(), which builds it from the Retrofit instance held by NetManager. They then call
 * the suspend method with form fields to get a paged result.
 */
package com.elvovel.app.florida.modules.api

import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchJobPageData
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.NetManager

/**
 * desc   :
 *   岗位广场页接口
 */
interface JobSearchApi {
    companion object {
        fun service(): JobSearchApi {
            val loader = NetManager.Companion.get().retrofit
            return loader.create(JobSearchApi::class.java)
        }
    }

    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/u/app/job/main-search-job")
    suspend fun getJobSquareList(@FieldMap fieldMap: Map<String, String>?): NCBaseResponse<BigSearchJobPageData>?
}
