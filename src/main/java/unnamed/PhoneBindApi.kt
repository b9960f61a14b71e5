package unnamed

import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 注册后绑定手机号：已登录账号直接绑定（/mobile/active），第三方登录走 oauth 注册绑定。
 */
interface PhoneBindApi {

    /**
     * Retrofit leaves a null field out of the form, so a null token is not sent at all.
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST(LoginPaths.ACTIVE_PHONE_PATH)
    suspend fun bindPhone(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("token") token: String?,
    ): NCBaseResponse<UserInfoVo>

    /**
     * from, clientId, nid and token may be null and are then left out of the form; the other
     * fields are always sent.
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST(LoginPaths.ACTIVE_PHONE_OAUTH_PATH)
    suspend fun thirdPhoneAuth(
        @Field("rtype") type: String,
        @Field("from") ch: String?,
        @Field("fromPut") putFrom: String,
        @Field("fromTrackId") trackId: String,
        @Field("clientId") deviceId: String?,
        @Field("nid") nowcoderId: String?,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("token") token: String?,
    ): NCBaseResponse<UserInfoVo>
}
