/*
 * A Retrofit endpoint that asks the server about hybrid updates for a business name, app version
 * and app id, and returns a nullable wrapped response.
 */
package unnamed

import com.elvovel.app.hybrid.update.model.ResModel
import com.elvovel.app.hybrid.update.qaui.model.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface HybridUpdateApi {

    /**
     * The fixed header is attached to every call, and the optional t and User-Agent values fall
     * back to their defaults.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/hybrid/check-and-update")
    suspend fun checkUpdate(
        @retrofit2.http.Query("bizName") bizName: String,
        @retrofit2.http.Query("appVersion") appVersion: String,
        @retrofit2.http.Query("appId") appId: String,
        @retrofit2.http.Query("t") t: String = "",
        @Header("User-Agent") ua: String = "Android mobile"
    ): BaseResponse<ResModel>?

}
