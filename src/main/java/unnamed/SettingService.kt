package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.setting.settingpage.info.UserCommonSettingVo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** 用户通用设置（水印、动态等，按 type 区分）的读取与修改 */
interface SettingService {

    companion object {
        /**
         * Each call builds a new proxy from the shared Retrofit.
         */
        fun service(): SettingService = NetworkManager.get().retrofit.create(SettingService::class.java)
    }

    /**
     * Both calls go to the main-v2 host, and type names the setting to read.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/user/setting/get") // path not given by the code
    suspend fun getSetting(@Query("type") type: String): NCBaseResponse<UserCommonSettingVo>

    /**
     * Sent as form fields, not a JSON body, so value always goes as text whatever the setting
     * kind.
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/user/setting/update") // path not given by the code
    suspend fun updateSetting(@Field("type") type: String, @Field("value") value: String): NCBaseResponse<Any>
}
