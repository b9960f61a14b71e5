package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/** 换绑手机号：先校验新号码可用，再凭验证码改绑 */
interface RebindPhoneApi {

    /** 新号码可以绑定时成功 */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST("/mobile/check-rebind-phone") // path not given by the code
    suspend fun checkPhoneExists(@Field("phone") phone: String): NCBaseResponse<Any>

    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST(LoginPaths.CHANGE_PHONE_PATH)
    suspend fun rebindPhone(
        @Field("newPhone") phone: String,
        @Field("code") code: String?,
    ): NCBaseResponse<Any>
}
