package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 收藏标签：保存一条收藏所选的标签（tags 为拼接好的字符串，可为空）。
 */
interface CollectionApi {

    companion object {
        fun service(): CollectionApi {
            return NetworkManager.get().retrofit.create(CollectionApi::class.java)
        }
    }

    /**
     * The KEY_HOST header routes this call to the main-v1 host; tags is sent even when it is an
     * empty string.
     */
    @Headers("KEY_HOST:main-v1")
    @FormUrlEncoded
    @POST("/sns/save-follow-tags") // path not given by the code
    suspend fun saveFollowTags(
        @Field("id") id: String,
        @Field("type") type: Int,
        @Field("tags") tags: String,
    ): NCBaseResponse<Any>
}
