/*
 * Declares the Retrofit endpoint that returns a company's schedule arrangement info. service()
 * creates a proxy from NetworkManager's shared Retrofit instance on each call. The request is a
 * bodyless POST that carries companyId as a query parameter and adds the KEY_HOST header.
 */
package com.elvovel.app.florida.modules.company.schedule.arrange.api

import com.elvovel.app.florida.modules.company.schedule.arrange.entity.CompanyScheduleArrangeInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.NetworkManager

interface CompanyTerminalScheduleArrangeApi {
    companion object {
        fun service(): CompanyTerminalScheduleArrangeApi {
            return NetworkManager.get().retrofit.create(CompanyTerminalScheduleArrangeApi::class.java)
        }
    }

    // 网申时间表及招聘城市、招聘岗位等
    @POST("/u/school-schedule/company/homepage")
    @Headers("KEY_HOST:nowpick")
    suspend fun getScheduleArrangeInfo(
        @Query("companyId") companyId: String = ""
    ): NCBaseResponse<CompanyScheduleArrangeInfo>
}
