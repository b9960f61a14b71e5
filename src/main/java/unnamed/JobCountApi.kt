package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.mine.main.entity.NPJobCountEntity
import retrofit2.http.GET
import retrofit2.http.Headers

/** 职位管理页：各状态下的职位数，同 [NPMineApi.updateJobCount] */
interface JobCountApi {

    @Headers("KEY_HOST:nowpick")
    @GET("/h/app/job/count") // path not given by the code
    suspend fun updateJobCount(): NCBaseResponse<NPJobCountEntity>
}
