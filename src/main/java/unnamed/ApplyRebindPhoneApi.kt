package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/** 原手机号不可用时提交换绑申请，由人工审核 */
interface ApplyRebindPhoneApi {

    /**
     * Sent form-encoded to the main-v1 host. Retrofit leaves a null code, accountId or reason out
     * of the form.
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST("/profile/apply-change-phone") // path not given by the code
    suspend fun applyRebindPhone(
        @Field("newPhone") phone: String,
        @Field("code") code: String?,
        @Field("accountId") accountId: String?,
        @Field("reason") reason: String?,
    ): NCBaseResponse<Any>
}
