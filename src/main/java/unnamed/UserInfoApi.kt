package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.mine.user.entity.NPUserInfoEntity
import retrofit2.http.GET
import retrofit2.http.Headers

/** The current user's information on the recruiting side (read by UserInfoManager). */
interface UserInfoApi {
    /**
     * Unlike UserInfoManager2.UserInfoApi, this call sends no uid and reads an NPUserInfoEntity.
     */
    @GET("/u/app/user/get-user-info") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun syncUserInfo(): NCBaseResponse<NPUserInfoEntity>
}
