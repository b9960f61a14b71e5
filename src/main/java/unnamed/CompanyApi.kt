package unnamed

import com.elvovel.app.company.home_company.subpage.civil.entity.HomeCompanyCivilItem
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/** 校招日程里的公考列表：考试类型与按城市、类型筛选的分页列表 */
interface CompanyApi {

    companion object {
        fun service(): CompanyApi = NetworkManager.get().retrofit.create(CompanyApi::class.java)
    }

    /**
     * The exam types come wrapped in BooleanResponse, not as a bare list.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/company/civil/exam-type") // path not given by the code
    suspend fun getCivilType(): NCBaseResponse<BooleanResponse<List<String>>>

    /**
     * Filters and paging go as a JSON body built by the caller, so key names are not checked here.
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/company/civil/list") // path not given by the code
    suspend fun getCivilList(@Body params: HashMap<String, Any>): NCBaseResponse<PageResult<HomeCompanyCivilItem>>
}
