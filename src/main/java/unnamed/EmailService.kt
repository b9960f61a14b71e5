package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/** 凭邮箱验证码修改绑定邮箱 */
interface EmailService {

    companion object {
        /**
         * This is a getter, so every access creates a fresh proxy.
         */
        val service: EmailService get() = NetworkManager.get().retrofit.create(EmailService::class.java)
    }

    /**
     * Sent as form fields, not JSON, to the main-v1 host.
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST(LoginPaths.CHANGE_EMAIL_PATH)
    suspend fun changeEmail(@Field("newEmail") email: String, @Field("code") code: String): NCBaseResponse<Any>
}
