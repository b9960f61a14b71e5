package unnamed

import com.elvovel.app.nc_login.bindJobAccount.entity.BindAccountResult
import com.elvovel.app.nc_login.bindJobAccount.entity.BindPanelInfoResp
import com.elvovel.app.nc_login.bindJobAccount.entity.ThirdPrivacyInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 绑定第三方招聘网站账号：面板信息、第三方隐私协议、向该网站账号发验证码、凭验证码登录绑定。
 */
interface BindJobApi {

    /**
     * Every method here sends the same KEY_HOST header, nowpick.
     */
    @Headers("KEY_HOST:nowpick")
    @GET("/u/third-account/bind-panel") // path not given by the code
    suspend fun getBindPanelInfo(@Query("companyId") companyId: String, @Query("type") type: Int): NCBaseResponse<BindPanelInfoResp>

    @Headers("KEY_HOST:nowpick")
    @GET("/u/third-account/privacy") // path not given by the code
    suspend fun getThirdPrivacy(@Query("companyId") companyId: String): NCBaseResponse<PageData<ThirdPrivacyInfo>>

    /** 参数：companyId、extendInfo（验证码校验结果等） */
    @Headers("KEY_HOST:nowpick")
    @POST("/u/third-account/send-code") // path not given by the code
    suspend fun getCode(@Body params: HashMap<String, Any>): NCBaseResponse<Any>

    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/u/third-account/login") // path not given by the code
    suspend fun loginByCode(@Field("code") code: String, @Field("companyId") companyId: String): NCBaseResponse<BindAccountResult>
}
