package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/** 同步用户的期望工作城市（与 JobV2ViewModel.syncWantJobCity 同一接口） */
interface CareerCityApi {

    companion object {
        fun service(): CareerCityApi = NetworkManager.get().retrofit.create(CareerCityApi::class.java)
    }

    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST("/profile/update-career-info")
    suspend fun updateUserCareerCity(
        @Field("uid") userId: String,
        @Field("workWantPlace") jobCity: String,
    ): NCBaseResponse<Any>
}
