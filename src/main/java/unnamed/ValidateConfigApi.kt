/*
 * Retrofit declaration of a GET call that fetches a validation config for a company, with job and
 * scene as optional queries.
 */
package unnamed

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ValidateConfigApi {
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/one-delivery-common/getValidateConfig")
    suspend fun checkCode(
        @Query("companyId")
        companyId: String,
        @Query("jobId")
        jobId: String = "",
        @Query("scene")
        scene: String = "Login"
    ): NCBaseResponse<JSONObject>

    companion object {
        fun getService(): ValidateConfigApi {
            // Builds a new service proxy from the shared Retrofit instance on each call.
            return NetworkManager.instance.get().retrofit.create(ValidateConfigApi::class.java)
        }
    }
}
