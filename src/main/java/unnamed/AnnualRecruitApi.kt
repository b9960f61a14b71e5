package unnamed

import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** 年度招聘专题页：招聘类型与 tab 信息；recruitType 为空时由服务端选默认类型 */
interface AnnualRecruitApi {

    companion object {
        /**
         * A new service proxy is created from the shared Retrofit on each call. KEY_HOST picks the
         * main-v2 entry of the client's domain map.
         */
        fun service(): AnnualRecruitApi = NetworkManager.get().retrofit.create(AnnualRecruitApi::class.java)
    }

    @GET("/api/sparta/annual-recruit/info") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getAnnualRecruitInfo(@Query("recruitType") recruitType: String?): NCBaseResponse<AnnualRecruitInfo>
}
