package unnamed

import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 账号相关接口：手机号/邮箱是否已注册、邮箱验证码、查询绑定手机号、找回密码。
 */
interface AccountApi {

    companion object {
        /**
         * A getter, so every read creates a new Retrofit proxy. Both check calls answer only by
         * success or failure, since their data is Any.
         */
        val service: AccountApi get() = NetworkManager.get().retrofit.create(AccountApi::class.java)
    }

    /** 手机号已注册时成功 */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST("/mobile/checkPhone")
    suspend fun checkPhone(@Field("phone") phone: String?): NCBaseResponse<Any>

    /** 邮箱已注册时成功 */
    @Headers("KEY_HOST:main-v1")
    @GET("/email/check-email")
    suspend fun checkEmail(@Query("email") email: String?): NCBaseResponse<Any>

    /** 向邮箱发送验证码 */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST("/email/send-code")
    suspend fun queryEmailCode(@Field("email") email: String?): NCBaseResponse<Any>

    /** 当前用户绑定的手机号 */
    @Headers("KEY_HOST:main-v1")
    @GET("/nccommon/profile/query-phone")
    suspend fun queryPhone(): NCBaseResponse<UserInfoVo>

    /** 凭验证码设置新密码：phone、newPwd、code */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST("/set-new-pwd")
    suspend fun changePwd(@FieldMap params: HashMap<String, Any?>): NCBaseResponse<UserInfoVo>
}
