package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.mine.role.BossAuthInfo
import com.elvovel.app.nowpick.biz.mine.role.NPRoleConstants
import retrofit2.http.GET
import retrofit2.http.Headers

/** 招聘者认证状态 */
interface BossAuthApi {

    companion object {
        /**
         * Builds the service from the shared Retrofit each time it is called.
         */
        fun service(): BossAuthApi = NetworkManager.get().retrofit.create(BossAuthApi::class.java)
    }

    @Headers("KEY_HOST:nowpick")
    @GET(NPRoleConstants.ApiPaths.authStatusPath)
    suspend fun getBossAuthInfo(): NCBaseResponse<BossAuthInfo>
}
