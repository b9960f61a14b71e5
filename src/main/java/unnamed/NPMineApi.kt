package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.mine.main.entity.MineToolsEntity
import com.elvovel.app.nowpick.biz.mine.main.entity.NPJobCountEntity
import retrofit2.http.GET
import retrofit2.http.Headers

/** 牛聘招聘端“我的”页：常用工具列表与各状态职位数 */
interface NPMineApi {

    /**
     * No parameters; the KEY_HOST header is the only thing the call sets.
     */
    @Headers("KEY_HOST:nowpick")
    @GET("/h/app/mine/tools") // path not given by the code
    suspend fun getTools(): NCBaseResponse<MineToolsEntity>

    /**
     * A GET with no parameters; it only reads the job counts by status.
     */
    @Headers("KEY_HOST:nowpick")
    @GET("/h/app/job/count") // path not given by the code
    suspend fun updateJobCount(): NCBaseResponse<NPJobCountEntity>
}
